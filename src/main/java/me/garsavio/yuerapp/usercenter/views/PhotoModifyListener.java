/*
 * Completes an avatar change after the server accepts the new photo URL. It shows the picked
 * image, updates the stored profile and portrait URL, and posts the returned tip on the event bus.
 * If the server rejects the change, its message appears as a long toast.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;
import android.widget.Toast;

import com.android.volley.Response;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class PhotoModifyListener implements Response.Listener {

	final UserInfoActivity activity;
	final String avatarUrl;
	final Uri uri;

	PhotoModifyListener(UserInfoActivity activityParam, Uri uriParam,
			String avatarString) {
		activity = activityParam;
		uri = uriParam;
		avatarUrl = avatarString;
	}

	@Override
	public final void onResponse(Object object) {
		UserProfileUpdateResponse response = (UserProfileUpdateResponse) object;
		// The progress dialog is closed before the result is checked, so it closes on both
		// outcomes.
		activity.dismissProgressDialog();
		if (response.success) {
			activity.mIvPhoto.setImageURI(uri);
			UserSession.updateUserProfile(activity, response.data);
			org.greenrobot.eventbus.EventBus.getDefault().post(new YuerTipHolder(response.tip));
			User.getUser(activity.getApplicationContext()).setPortraitUrl(avatarUrl);
		} else {
			activity.showToast(response.msg, Toast.LENGTH_LONG);
		}
	}
}
