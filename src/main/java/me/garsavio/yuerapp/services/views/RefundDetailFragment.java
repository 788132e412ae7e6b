/*
 * Shows the progress of one refund as a status header and up to three steps: buyer application,
 * seller action and final result. setOrderId stores the id and calls loadingInitData.
 * getInitRequest builds a RefundDetailRequest from that id, and onInitResponse caches the returned
 * RefundRecord before calling refreshView. refreshView does nothing for a null record. Otherwise
 * it makes the root visible, sets the status icon and text, and shows each step only when its part
 * of the record is present. The image grid is made read-only when the view is created, so it only
 * displays the buyer's images.
 */
package me.garsavio.yuerapp.services.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.BaseFragment;
import me.garsavio.widget.image.ImageGridFragment;
import me.garsavio.yuerapp.services.model.RefundApplication;
import me.garsavio.yuerapp.services.model.RefundRecord;
import me.garsavio.yuerapp.services.model.RefundResult;
import me.garsavio.yuerapp.services.model.SellerOperation;
import me.garsavio.yuerapp.services.request.RefundDetailRequest;

@ContentView(id = R.layout.fragment_refund_detail)
public class RefundDetailFragment extends BaseFragment<RefundRecord> {

    @ViewBinding(id = R.id.status_icon)
    ImageView mStatusIcon;

    @ViewBinding(id = R.id.status)
    TextView mStatus;

    @ViewBinding(id = R.id.step_result)
    View mStepResult;
    @ViewBinding(id = R.id.step_seller)
    View mStepSeller;
    @ViewBinding(id = R.id.step_buyer)
    View mStepBuyer;

    @ViewBinding(id = R.id.result_text)
    TextView mResultText;
    @ViewBinding(id = R.id.result_time)
    TextView mEndTime;

    @ViewBinding(id = R.id.seller_operation)
    TextView mSellerOperation;
    @ViewBinding(id = R.id.seller_operate_time)
    TextView mSellerOperateTime;

    @ViewBinding(id = R.id.buyer_operation)
    TextView mBuyerOperation;
    @ViewBinding(id = R.id.buyer_operate_time)
    TextView mBuyerOperateTime;
    @ViewBinding(id = R.id.buyer_money)
    TextView mSumPrice;

    @ViewBinding(id = R.id.buyer_operate_reason)
    TextView mBuyerOperateReason;
    @ViewBinding(id = R.id.buyer_images)
    ImageGridFragment mImageGridFragment;

    @ViewBinding(id = R.id.fragment_root_content)
    View mRootView;

    /**
     * Replaced by setOrderId, which also starts the load.
     */
    private String mOrderId = "";
    /**
     * The last record received. refreshView reads only this field, not the response argument.
     */
    private RefundRecord mRefundDetailResponse;

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        mImageGridFragment.setEditable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowLoading(false);
    }

    @Override
    protected ApiRequest<RefundRecord> getInitRequest() {
        return new RefundDetailRequest(mOrderId);
    }

    @Override
    protected void onInitResponse(RefundRecord refundDetailResponse) {
        super.onInitResponse(refundDetailResponse);
        mRefundDetailResponse = refundDetailResponse;
        refreshView();
    }

    private void refreshView(){
        if(mRefundDetailResponse != null){
            mRootView.setVisibility(View.VISIBLE);
            // The success icon appears only when the status equals the fixed success literal
            // exactly. Any other non-empty status shows the failed icon with the server's text,
            // and an empty status shows the failed icon with a fixed failure text.
            if(!TextUtils.isEmpty(mRefundDetailResponse.status)){
                boolean isSuccess = "退款成功".equals(mRefundDetailResponse.status);
                mStatusIcon.setImageResource(isSuccess ? R.drawable.icon_success :R.drawable.icon_failed);
                mStatus.setText(mRefundDetailResponse.status);
            }else{
                mStatusIcon.setImageResource(R.drawable.icon_failed);
                mStatus.setText("退款失败");
            }

            RefundApplication buyer = mRefundDetailResponse.buyerApplication;
            if(buyer != null){
                mStepBuyer.setVisibility(View.VISIBLE);
                mBuyerOperation.setText(!TextUtils.isEmpty(buyer.title) ? buyer.title : "");
                mBuyerOperateTime.setText(!TextUtils.isEmpty(buyer.refundTime) ? buyer.refundTime : "");
                // Concatenating with "" turns sumPrice into a string, whatever its type, before it
                // goes into the formatted resource.
                mSumPrice.setText(String.format(getString(R.string.refund_sum_price), "" + buyer.sumPrice));
                mBuyerOperateReason.setText(!TextUtils.isEmpty(buyer.refundReason) ? String.format(getString(R.string.refund_reason), buyer.refundReason) : "");

                // The grid is configured and filled only for a non-null, non-empty image list.
                // Otherwise its contents are left as they were.
                if(buyer.refundImages != null && !buyer.refundImages.isEmpty()){
                    mImageGridFragment.setShowDelete(false);
                    mImageGridFragment.getImageGridView().setNumColumns(4);
                    mImageGridFragment.setMaxImageCount(3);
                    mImageGridFragment.setImageUrls(buyer.refundImages);
                }

            }else{
                mStepBuyer.setVisibility(View.GONE);
            }

            SellerOperation seller = mRefundDetailResponse.sellerOpration;
            // The seller step needs both a title and a time, so with this check passed the
            // fallbacks to "" below never apply.
            if(seller != null && !TextUtils.isEmpty(seller.title) && !TextUtils.isEmpty(seller.operateTime))
            {
                mStepSeller.setVisibility(View.VISIBLE);
                mSellerOperation.setText(!TextUtils.isEmpty(seller.title) ? seller.title : "");
                mSellerOperateTime.setText(!TextUtils.isEmpty(seller.operateTime) ? seller.operateTime : "");
            }else{
                mStepSeller.setVisibility(View.GONE);
            }

            RefundResult result = mRefundDetailResponse.result;
            // As with the seller step, the result step appears only when both the title and the
            // end time are present.
            if(result != null && !TextUtils.isEmpty(result.title) && !TextUtils.isEmpty(result.endTime)){
                mStepResult.setVisibility(View.VISIBLE);
                mResultText.setText(!TextUtils.isEmpty(result.title) ? result.title : "");
                mEndTime.setText(!TextUtils.isEmpty(result.endTime) ? result.endTime : "");
            }else{
                mStepResult.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Calling this triggers a network load each time, so a second call with the same id fetches
     * again.
     */
    public void setOrderId(String mOrderId) {

        this.mOrderId = mOrderId;
        loadingInitData();

    }

}
