/*
 * Volley error listener for LiveDetailActivity whose handler is empty, so a failed detail request
 * leaves the screen as it was.
 */
package me.garsavio.yuerapp.live.views;

final class DetailErrorListener implements com.android.volley.Response.ErrorListener
{
	final LiveDetailActivity activity;
	
	DetailErrorListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onErrorResponse(com.android.volley.VolleyError err)
	{
	}
}
