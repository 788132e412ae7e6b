/*
 * Relays a view click to LiveDetailActivity.joinContactLive on the activity given at construction,
 * passing the clicked view along unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class JoinContactClickListener implements android.view.View.OnClickListener
{
    final LiveDetailActivity$$Processor processor;
	final LiveDetailActivity activity;
	
	JoinContactClickListener(LiveDetailActivity$$Processor processor, LiveDetailActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.joinContactLive(view);
	}
}
