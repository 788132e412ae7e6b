/*
 * Supplies activity_address_manager as the layout resource for AddressManagerActivity, the same id
 * its @ContentView names.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class AddressManagerActivity$$Processor<T extends AddressManagerActivity> extends ActivityProcessor<T> {
	@Override
	protected int layoutResource(T target, Context context) {
		return R.layout.activity_address_manager;
	}
}
