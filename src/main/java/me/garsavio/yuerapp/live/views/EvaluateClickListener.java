/*
 * On click, opens the rating dialog of the LiveConversationActivity given at construction through
 * its showEvaluateDlg method.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class EvaluateClickListener implements android.view.View.OnClickListener
{
	final LiveConversationActivity activity;
	
	EvaluateClickListener(LiveConversationActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.showEvaluateDlg();
	}
}
