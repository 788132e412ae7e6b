/*
 * When submitting the order fails, hides the loading progress and shows a fixed Chinese toast
 * saying the order could not be created and asking the user to order again.
 */
package me.garsavio.yuerapp.mall.views;

class CreateOrderErrorListener implements com.android.volley.Response.ErrorListener {
    final UploadIdResponseListener parentListener;

    CreateOrderErrorListener(UploadIdResponseListener uploadIdResponseListener) {
        this.parentListener = uploadIdResponseListener;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.parentListener.activity.dismissLoadingProgress();
        this.parentListener.activity.showToast("抱歉,订单创建失败,请重新下单");
    }
}
