package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class DoctorMessageErrorListener implements aa {

	final UserCenterMessageActivity activity;
	
	DoctorMessageErrorListener(UserCenterMessageActivity activityParam) {
		activity = activityParam;
	}

	@Override
	public final void onErrorResponse(ag volleyError) {
		// Any error just closes the progress dialog; no message or retry.
		activity.dismissProgressDialog();
	}
}
