/*
 * Responds to a failed order-submission request by hiding the loading indicator and showing a
 * fixed failure toast. The VolleyError itself is not inspected.
 */
package me.garsavio.yuerapp.mall.views;

final class SubmitOrderErrorListener implements com.android.volley.Response.ErrorListener
{
    final MallConfirmOrderActivity activity;
    
    SubmitOrderErrorListener(MallConfirmOrderActivity activity)
    {
        this.activity = activity;
    }
    
    /* (non-Javadoc)
     * @see com.android.volley.Response.ErrorListener#onErrorResponse(com.android.volley.VolleyError)
     */
    @Override
    public void onErrorResponse(com.android.volley.VolleyError error)
    {
        activity.dismissLoadingProgress();
        activity.showToast("提交订单失败");
    }
}
