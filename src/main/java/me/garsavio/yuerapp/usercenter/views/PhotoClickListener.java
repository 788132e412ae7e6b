/*
 * Forwards a click on the avatar to the activity's photo handler with the clicked view. The
 * processor is stored next to the activity, but onClick calls only the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class PhotoClickListener implements View.OnClickListener {

	final UserInfoActivity$$Processor processor;
	final UserInfoActivity activity;

	PhotoClickListener(UserInfoActivity$$Processor processorParam, UserInfoActivity activityParam) {
		processor = processorParam;
		activity = activityParam;
	}
	

    @Override
    public final void onClick(View view) {
        activity.onPhotoClicked(view);
    }
}
