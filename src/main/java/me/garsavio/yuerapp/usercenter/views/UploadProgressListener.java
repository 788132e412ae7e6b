package me.garsavio.yuerapp.usercenter.views;

import com.f.a.c.p;

final class UploadProgressListener implements p {

	final UserInfoActivity activity;
	
	UploadProgressListener(UserInfoActivity activityParam) {
		activity = activityParam;
	}
	
	@Override
	public final void a(double paramDouble) {
	}
}
