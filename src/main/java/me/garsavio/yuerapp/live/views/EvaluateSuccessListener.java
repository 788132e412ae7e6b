/*
 * When the review request succeeds, shows a fixed confirmation toast and dismisses the progress
 * dialog EvaluateDialogClickListener opened, reaching the activity through that parent; the
 * response body is ignored.
 */
package me.garsavio.yuerapp.live.views;

final class EvaluateSuccessListener implements com.android.volley.Response.Listener
{
	final EvaluateDialogClickListener parent;
	
	EvaluateSuccessListener(EvaluateDialogClickListener parent)
	{
		this.parent = parent;
	}
	
	private void showSuccess()
	{
		parent.activity.showToast("评价成功");
		parent.activity.dismissProgressDialog();
	}
	
	@Override
	public final void onResponse(Object response)
	{
		parent.activity.showToast("评价成功");
		parent.activity.dismissProgressDialog();
	}
}
