/*
 * Handles completion of the avatar file upload. On success the returned img_url is passed,
 * together with the local URI, to the activity's profile update; otherwise the upload error is
 * shown.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;
import android.text.TextUtils;

import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

final class PhotoUploadResponseListener implements UpCompletionHandler {

	final UserInfoActivity activity;
	final Uri uri;

	PhotoUploadResponseListener(UserInfoActivity activityParam, Uri uriParam) {
		activity = activityParam;
		uri = uriParam;
	}

	@Override
	public final void complete(String key, ResponseInfo responseInfo, JSONObject jsonObject) {
		activity.dismissProgressDialog();
		if (responseInfo.isOK()) {
			String url = jsonObject.optString("img_url");
			// An empty or missing img_url ends the flow silently, with no update and no message.
			if (!TextUtils.isEmpty(url))
				activity.modifyPhoto(uri, url);
		} else {
			activity.showToast(responseInfo.error);
		}
	}
}
