/*
 * Handles a successful Volley response for LiveCreateActivity by dismissing its progress dialog;
 * the response object itself is ignored.
 */
package me.garsavio.yuerapp.live.views;

final class CreateSuccessListener implements com.android.volley.Response.Listener
{
	final LiveCreateActivity activity;
	
	CreateSuccessListener(LiveCreateActivity activity)
	{
		this.activity = activity;
	}
	
	private void dismissDialog()
	{
		activity.dismissProgressDialog();
	}
	
	@Override
	public final void onResponse(Object response)
	{
		activity.dismissProgressDialog();
	}
}
