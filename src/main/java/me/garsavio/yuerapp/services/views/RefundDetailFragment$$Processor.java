/*
 * Supplies the refund detail fragment's layout and fills every view field that refreshView writes
 * to. Each plain view is found by id inside the inflated source view. The image grid child
 * fragment is looked up through the target fragment instead. Each lookup also receives the field's
 * current value.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class RefundDetailFragment$$Processor<T extends RefundDetailFragment>
		extends V4FragmentProcessor<T> {
	public RefundDetailFragment$$Processor() {
		super();
	}

	@Override
	protected int layoutResource(T target, Context ctx) {
		return me.garsavio.GarsavioYuer.R.layout.fragment_refund_detail;
	}

	@Override
	protected void bindViewsInternal(T target, View sourceView) {
		target.mStatusIcon = getView(sourceView, me.garsavio.GarsavioYuer.R.id.status_icon, target.mStatusIcon);
		target.mStatus = getView(sourceView, me.garsavio.GarsavioYuer.R.id.status, target.mStatus);
		// The three step containers bound here are the views refreshView shows or hides as whole
		// sections for the result, seller and buyer parts.
		target.mStepResult = getView(sourceView, me.garsavio.GarsavioYuer.R.id.step_result, target.mStepResult);
		target.mStepSeller = getView(sourceView, me.garsavio.GarsavioYuer.R.id.step_seller, target.mStepSeller);
		target.mStepBuyer = getView(sourceView, me.garsavio.GarsavioYuer.R.id.step_buyer, target.mStepBuyer);
		target.mResultText = getView(sourceView, me.garsavio.GarsavioYuer.R.id.result_text, target.mResultText);
		// The field name differs from its id: mEndTime is bound to result_time.
		target.mEndTime = getView(sourceView, me.garsavio.GarsavioYuer.R.id.result_time, target.mEndTime);
		target.mSellerOperation = getView(sourceView, me.garsavio.GarsavioYuer.R.id.seller_operation, target.mSellerOperation);
		target.mSellerOperateTime = getView(sourceView, me.garsavio.GarsavioYuer.R.id.seller_operate_time, target.mSellerOperateTime);
		target.mBuyerOperation = getView(sourceView, me.garsavio.GarsavioYuer.R.id.buyer_operation, target.mBuyerOperation);
		target.mBuyerOperateTime = getView(sourceView, me.garsavio.GarsavioYuer.R.id.buyer_operate_time, target.mBuyerOperateTime);
		// The field name differs from its id: mSumPrice is bound to buyer_money, the view that
		// shows the amount.
		target.mSumPrice = getView(sourceView, me.garsavio.GarsavioYuer.R.id.buyer_money, target.mSumPrice);
		target.mBuyerOperateReason = getView(sourceView, me.garsavio.GarsavioYuer.R.id.buyer_operate_reason, target.mBuyerOperateReason);
		// The grid is a child fragment, so it is fetched through the target rather than
		// sourceView.
		target.mImageGridFragment = getV4Fragment(target, me.garsavio.GarsavioYuer.R.id.buyer_images, target.mImageGridFragment);
		// The content root whose visibility refreshView switches on once a record has arrived.
		target.mRootView = getView(sourceView, me.garsavio.GarsavioYuer.R.id.fragment_root_content, target.mRootView);
	}
}
