/*
 * Responds to a failed Volley request by hiding the confirm-order activity's loading indicator.
 * The error object is ignored and no message is shown to the user.
 */
package me.garsavio.yuerapp.mall.views;

final class DismissLoadingOnErrorListener implements com.android.volley.Response.ErrorListener
{
    final MallConfirmOrderActivity activity;
    
    DismissLoadingOnErrorListener(MallConfirmOrderActivity activity)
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
    }
}
