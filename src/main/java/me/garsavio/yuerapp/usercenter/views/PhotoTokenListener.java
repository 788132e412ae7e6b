/*
 * Once an upload token has been obtained, resumes the avatar upload for the remembered image URI
 * through the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;

import me.garsavio.yuerapp.global.TokenCallback;

final class PhotoTokenListener implements TokenCallback {
    final UserInfoActivity activity;
    final Uri uri;

    PhotoTokenListener(UserInfoActivity activityParam, Uri uriParam) {
        activity = activityParam;
        uri = uriParam;
    }

    @Override
    public final void onTokenGetSucc() {
        activity.uploadAndModifyPhoto(uri);
    }
}
