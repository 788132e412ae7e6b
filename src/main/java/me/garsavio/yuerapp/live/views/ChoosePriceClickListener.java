/*
 * Relays a view click to the price-choosing handler of the LiveCreateActivity given at
 * construction, passing the clicked view along unchanged.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class ChoosePriceClickListener implements android.view.View.OnClickListener
{
    final LiveCreateActivity$$Processor processor;
	final LiveCreateActivity activity;
	
	ChoosePriceClickListener(LiveCreateActivity$$Processor processor, LiveCreateActivity activity)
	{
        this.processor = processor;
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.clickChoosePrice(view);
	}
}
