/*
 * When the review request fails, dismisses the progress dialog opened by
 * EvaluateDialogClickListener, reaching the activity through that parent; no message is shown.
 */
package me.garsavio.yuerapp.live.views;

final class EvaluateErrorListener implements com.android.volley.Response.ErrorListener
{
	final EvaluateDialogClickListener parent;
	
	EvaluateErrorListener(EvaluateDialogClickListener parent)
	{
		this.parent = parent;
	}
	
	public final void onErrorResponse(com.android.volley.VolleyError err)
	{
		parent.activity.dismissProgressDialog();
	}
}
