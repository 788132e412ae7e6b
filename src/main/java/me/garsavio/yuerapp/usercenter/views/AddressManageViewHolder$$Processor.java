/*
 * Copies the six child views of an address row into the matching AddressManageViewHolder fields.
 * Each view is looked up by its resource id under the given source view, and the field's current
 * value is passed as the third argument to getView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class AddressManageViewHolder$$Processor<T extends AddressManageViewHolder> extends GeneralProcessor<T> {
	@Override
	protected void bindViewsInternal(T target, View source) {
		target.userName = getView(source, R.id.user_name, target.userName);
		target.userTel = getView(source, R.id.user_tel, target.userTel);
		target.address = getView(source, R.id.address_str, target.address);
		target.defaultAddr = getView(source, R.id.default_addr_checkbox, target.defaultAddr);
		target.editAddress = getView(source, R.id.edit_address, target.editAddress);
		target.delAddress = getView(source, R.id.delete_address, target.delAddress);
	}
}
