/*
 * Gives the refund detail activity its layout, binds the detail fragment by id, and copies the
 * order id from the launch extras. Null extras leave mOrderId unchanged. The "h14" key matches the
 * @IntentArgs key on the field.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class RefundDetailActivity$$Processor<T extends RefundDetailActivity>
		extends ActivityProcessor<T> {
	public RefundDetailActivity$$Processor() {
		super();
	}

	@Override
	protected int layoutResource(T target, Context ctx) {
		return me.garsavio.GarsavioYuer.R.layout.activity_refund_detail;
	}

	@Override
	protected void bindViewsInternal(T target) {
		target.mFragment = getV4Fragment(target, me.garsavio.GarsavioYuer.R.id.refund_detail_fragment, target.mFragment);
	}

	@Override
	protected void parseExtrasInternal(T target, Bundle extras) {
		if (extras == null) return;
		target.mOrderId = extras.getString("h14", target.mOrderId);
	}
}
