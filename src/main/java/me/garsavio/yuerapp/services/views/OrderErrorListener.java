/*
 * Volley error listener for OrderDetailActivity. On any request failure it only closes the
 * activity's progress dialog and leaves the error itself unread.
 */
package me.garsavio.yuerapp.services.views;

final class OrderErrorListener implements com.android.volley.Response.ErrorListener
{
    final OrderDetailActivity activity;

    OrderErrorListener(OrderDetailActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        this.activity.dismissProgressDialog();
    }
}
