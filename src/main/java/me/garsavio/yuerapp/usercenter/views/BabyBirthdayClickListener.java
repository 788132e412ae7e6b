/*
 * Forwards a click to the activity's baby-birthday selection handler with the clicked view. The
 * processor is stored next to the activity, but onClick calls only the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BabyBirthdayClickListener implements View.OnClickListener {

	final UserInfoActivity$$Processor processor;
	final UserInfoActivity activity;

	BabyBirthdayClickListener(UserInfoActivity$$Processor processorParam, UserInfoActivity activityParam) {
		processor = processorParam;
		activity = activityParam;
	}
	

    @Override
    public final void onClick(View view) {
        activity.onBabyBirthdaySelectClick(view);
    }
}
