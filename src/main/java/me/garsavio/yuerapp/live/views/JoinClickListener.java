/*
 * Relays a view click to LiveDetailActivity.joinLive on the activity given at construction,
 * handing over the clicked view unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class JoinClickListener implements android.view.View.OnClickListener
{
    final LiveDetailActivity$$Processor processor;
	final LiveDetailActivity activity;
	
	JoinClickListener(LiveDetailActivity$$Processor processor, LiveDetailActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.joinLive(view);
	}
}
