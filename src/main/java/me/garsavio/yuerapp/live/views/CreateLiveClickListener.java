/*
 * On click, starts LiveCreateActivity from the LiveListActivity given at construction, using an
 * IntentEx with no extras attached.
 */
package me.garsavio.yuerapp.live.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;

final class CreateLiveClickListener implements android.view.View.OnClickListener
{
	final LiveListActivity activity;
	
	CreateLiveClickListener(LiveListActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View view)
	{
		new IntentEx(activity, LiveCreateActivity.class).startActivity(activity);
	}
}
