package me.garsavio.yuerapp.usercenter.views;

import com.f.a.c.n;

final class UploadCancelChecker implements n {

	final UserInfoActivity activity;
	
	UploadCancelChecker(UserInfoActivity activityParam) {
		activity = activityParam;
	}
	
	@Override
	public final boolean a() {
		// Constant false on every call, independent of the activity.
		return false;
	}
}
