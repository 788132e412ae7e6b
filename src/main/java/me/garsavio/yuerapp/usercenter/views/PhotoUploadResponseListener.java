package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;
import android.text.TextUtils;

import com.f.a.c.o;
import com.f.a.b.p;

import org.json.JSONObject;

final class PhotoUploadResponseListener implements o {

	final UserInfoActivity activity;
	final Uri uri;

	PhotoUploadResponseListener(UserInfoActivity activityParam, Uri uriParam) {
		activity = activityParam;
		uri = uriParam;
	}

	@Override
	public final void a(p responseInfo, JSONObject jsonObject) {
		// Closed first, whatever the outcome.
		activity.dismissProgressDialog();
		if (responseInfo.b()) {
			String url = jsonObject.optString("img_url");
			// optString returns an empty string for a missing key, so no url means no modifyPhoto
			// call.
			if (!TextUtils.isEmpty(url))
				activity.modifyPhoto(uri, url);
		} else {
			activity.showToast(responseInfo.n);
		}
	}
}
