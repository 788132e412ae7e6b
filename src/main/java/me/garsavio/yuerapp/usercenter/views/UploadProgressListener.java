/*
 * Progress callback for the avatar upload; it receives the key and the percent done but takes no
 * action.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.qiniu.android.storage.UpProgressHandler;

final class UploadProgressListener implements UpProgressHandler {

	final UserInfoActivity activity;
	
	UploadProgressListener(UserInfoActivity activityParam) {
		activity = activityParam;
	}
	
	@Override
	public final void progress(String key, double percent) {
	}
}
