/*
 * Supplies the refund application fragment's layout and fills its view fields. It fills the image
 * grid child fragment by id through the fragment itself, and each plain view by id within the
 * inflated source view. Each lookup also receives the field's current value.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class RefundApplicationFragment$$Processor<T extends RefundApplicationFragment>
		extends V4FragmentProcessor<T> {
	public RefundApplicationFragment$$Processor() {
		super();
	}

	@Override
	protected int layoutResource(T target, Context ctx) {
		return me.garsavio.GarsavioYuer.R.layout.fragment_refund_application;
	}

	@Override
	protected void bindViewsInternal(T target, View sourceView) {
		// The image grid is a child fragment, so it is looked up with the target fragment rather
		// than sourceView, unlike the text views below.
		target.mImageGridFragment = getV4Fragment(target, me.garsavio.GarsavioYuer.R.id.buyer_images, target.mImageGridFragment);
		target.mEditText = getView(sourceView, me.garsavio.GarsavioYuer.R.id.refund_explanation, target.mEditText);
		target.mReason1 = getView(sourceView, me.garsavio.GarsavioYuer.R.id.refund_reason_1, target.mReason1);
		target.mReason2 = getView(sourceView, me.garsavio.GarsavioYuer.R.id.refund_reason_2, target.mReason2);
		target.mReason3 = getView(sourceView, me.garsavio.GarsavioYuer.R.id.refund_reason_3, target.mReason3);
		target.mReason4 = getView(sourceView, me.garsavio.GarsavioYuer.R.id.refund_reason_4, target.mReason4);
	}
}
