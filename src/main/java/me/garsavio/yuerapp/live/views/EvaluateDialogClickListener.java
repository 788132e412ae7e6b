/*
 * Turns the option chosen in the rating dialog into a level, shows a progress dialog, and sends a
 * LiveReviewRequest for the activity's liveId. EvaluateSuccessListener and EvaluateErrorListener
 * each close that dialog when the request finishes.
 */
package me.garsavio.yuerapp.live.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.live.request.LiveReviewRequest;

final class EvaluateDialogClickListener implements android.content.DialogInterface.OnClickListener
{
	final LiveConversationActivity activity;
	
	EvaluateDialogClickListener(LiveConversationActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(DialogInterface dialog, int which)
	{
		// the first option is the highest rating
		int level;
		// Options map to levels in reverse: 0 gives 3, 1 gives 2, 2 gives 1, and any other value,
		// such as a negative button constant, gives 0.
		switch (which)
		{
		case 0:
			level = 3;
			break;
		case 1:
			level = 2;
			break;
		case 2:
			level = 1;
			break;
		default:
			level = 0;
			break;
		}
		
		activity.showProgressDialog(activity.getString(R.string.loading));
		
		LiveReviewRequest request = new LiveReviewRequest(activity.liveId, level);
		// Both listeners are attached before send, so either outcome reaches the progress dialog
		// opened above.
		request.setListener(new EvaluateSuccessListener(this));
		request.setErrorListener(new EvaluateErrorListener(this));
		request.send(activity, activity);
	}
}
