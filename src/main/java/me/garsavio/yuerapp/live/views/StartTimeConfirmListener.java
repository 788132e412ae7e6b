/*
 * Takes a picked date in epoch milliseconds plus hour and minute strings. It stores a start time
 * of the form date, space, hour:minute:00 on LiveCreateActivity, and shows a label that adds the
 * weekday and drops the seconds.
 */
package me.garsavio.yuerapp.live.views;

import java.text.SimpleDateFormat;

import me.garsavio.cyutil.os.DateTimeUtil;

final class StartTimeConfirmListener implements me.garsavio.base.dialog.DateTimeConfirmListener
{
	final LiveCreateActivity activity;
	
	StartTimeConfirmListener(LiveCreateActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClickConfirm(long date, String hour, String mimute)
	{
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        DateTimeUtil.getWeek(date);
        
		// The date is formatted in the device's default time zone, and the hour and minute strings
		// are inserted as given, so any zero padding has to come from the dialog.
		activity.startTime = fmt.format(new java.util.Date(date)) + " " + hour + ":" + mimute + ":00";
        activity.startTimeTextvew.setText(fmt.format(new java.util.Date(date)) + " " + DateTimeUtil.getWeek(date) + " " + hour + ":" + mimute);
	}
}
