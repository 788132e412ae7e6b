/*
 * Handles the reply to the ID upload: on success it submits the activity's stored order data and
 * chains listeners that reach the activity through this listener's field.
 */
package me.garsavio.yuerapp.mall.views;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.mall.request.SubmitOrderRequest;

class UploadIdResponseListener implements com.android.volley.Response.Listener {
    final MallUploadIdActivity activity;

    UploadIdResponseListener(MallUploadIdActivity mallUploadIdActivity) {
        this.activity = mallUploadIdActivity;
    }

    @Override
    public void onResponse(Object result) {
        ApiResult apiResult = (ApiResult) result;
        // With no order data, the reply is ignored whether it succeeded or not.
        if (this.activity.orderData != null) {
            if (!apiResult.success) {
                this.activity.dismissLoadingProgress();
                this.activity.showToast(apiResult.msg);
                return;
            }
            // The loading progress stays up here; the chained listeners dismiss it.
            new SubmitOrderRequest(this.activity.orderData).setListener(new OrderPayResponseListener(this)).setErrorListener(new CreateOrderErrorListener(this)).send(this.activity, this.activity);
        }
    }
}
