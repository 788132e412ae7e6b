/*
 * Volley error listener for OrderDetailActivity. On any request failure it only closes the
 * activity's progress dialog and shows no message.
 */
package me.garsavio.yuerapp.services.views;

final class OrderDetailErrorListener implements com.android.volley.Response.ErrorListener
{
    final OrderDetailActivity activity;

    OrderDetailErrorListener(OrderDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error)
    {
        this.activity.dismissProgressDialog();
    }
}
