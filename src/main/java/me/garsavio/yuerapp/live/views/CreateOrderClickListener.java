/*
 * On click, asks LiveDetailActivity to create an order for its current liveId, and only then
 * dismisses the activity's mDialog.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

final class CreateOrderClickListener implements android.view.View.OnClickListener
{
	final LiveDetailActivity activity;
	
	CreateOrderClickListener(LiveDetailActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		activity.createOrder(activity.liveId);
		activity.mDialog.dismiss();
	}
}
