/*
 * Forwards a click to the activity's nickname-modify handler with the clicked view. The processor
 * is stored next to the activity, but onClick calls only the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class NicknameClickListener implements View.OnClickListener {

	final UserInfoActivity$$Processor processor;
	final UserInfoActivity activity;

	NicknameClickListener(UserInfoActivity$$Processor processorParam, UserInfoActivity activityParam) {
		processor = processorParam;
		activity = activityParam;
	}
	

    @Override
    public final void onClick(View view) {
        activity.onNicknameModifyClick(view);
    }
}
