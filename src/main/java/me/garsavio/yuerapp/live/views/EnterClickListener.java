/*
 * Relays a view click to LiveDetailActivity.enterForLive on the activity given at construction,
 * handing over the clicked view unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class EnterClickListener implements android.view.View.OnClickListener
{
    final LiveDetailActivity$$Processor processor;
	final LiveDetailActivity activity;
	
	EnterClickListener(LiveDetailActivity$$Processor processor, LiveDetailActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.enterForLive(view);
	}
}
