/*
 * When order submission fails, closes the progress dialog on LiveDetailActivity and shows a fixed
 * retry toast; the error is not inspected.
 */
package me.garsavio.yuerapp.live.views;

final class OrderErrorListener implements com.android.volley.Response.ErrorListener
{
	final LiveDetailActivity activity;
	
	OrderErrorListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onErrorResponse(com.android.volley.VolleyError err)
	{
		activity.dismissProgressDialog();
		activity.showToast("订单提交失败,请重试");
	}
}
