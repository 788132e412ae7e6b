/*
 * Handles a failed Volley request for LiveCreateActivity by dismissing its progress dialog; the
 * error itself is neither inspected nor shown.
 */
package me.garsavio.yuerapp.live.views;

final class CreateErrorListener implements com.android.volley.Response.ErrorListener
{
	final LiveCreateActivity activity;
	
	CreateErrorListener(LiveCreateActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onErrorResponse(com.android.volley.VolleyError err)
	{
		activity.dismissProgressDialog();
	}
}
