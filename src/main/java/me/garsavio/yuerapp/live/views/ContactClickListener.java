/*
 * Relays a view click to LiveDetailActivity.contact on the activity given at construction, handing
 * over the clicked view unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class ContactClickListener implements android.view.View.OnClickListener
{
    final LiveDetailActivity$$Processor processor;
	final LiveDetailActivity activity;
	
	ContactClickListener(LiveDetailActivity$$Processor processor, LiveDetailActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.contact(view);
	}
}
