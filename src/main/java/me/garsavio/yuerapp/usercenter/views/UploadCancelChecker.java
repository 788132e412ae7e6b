/*
 * Cancellation signal for the avatar upload. It always reports not cancelled, so an upload runs to
 * completion.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.qiniu.android.storage.UpCancellationSignal;

final class UploadCancelChecker implements UpCancellationSignal {

	final UserInfoActivity activity;
	
	UploadCancelChecker(UserInfoActivity activityParam) {
		activity = activityParam;
	}
	
	@Override
	public final boolean isCancelled() {
		return false;
	}
}
