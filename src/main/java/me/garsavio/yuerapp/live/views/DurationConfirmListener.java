/*
 * Takes the pick from an hours dialog and, only when its label is non-empty, stores the number
 * times 60 in LiveCreateActivity.time and shows the label; for example 2 stores 120.
 */
package me.garsavio.yuerapp.live.views;

import android.text.TextUtils;

final class DurationConfirmListener implements me.garsavio.base.dialog.HoursConfirmListener
{
	final LiveCreateActivity activity;
	
	DurationConfirmListener(LiveCreateActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClickConfirm(String durationString, int durationNumber)
	{
		if (!TextUtils.isEmpty(durationString))
		{
			activity.time = durationNumber*60;
			activity.timeTextvew.setText(durationString);
		}
	}
}
