/*
 * Relays a view click to LiveCreateActivity.clickCommit on the activity given at construction,
 * handing over the clicked view unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class CommitClickListener implements android.view.View.OnClickListener
{
    final LiveCreateActivity$$Processor processor;
	final LiveCreateActivity activity;

	CommitClickListener(LiveCreateActivity$$Processor processor, LiveCreateActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.clickCommit(view);
	}
}
