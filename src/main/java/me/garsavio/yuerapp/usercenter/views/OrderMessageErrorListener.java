package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderMessageErrorListener implements Response.ErrorListener {

	final UserCenterMessageActivity activity;
	
	OrderMessageErrorListener(UserCenterMessageActivity activityParam) {
		activity = activityParam;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyError) {
		// Any error just closes the progress dialog; no message or retry.
		activity.dismissProgressDialog();
	}
}
