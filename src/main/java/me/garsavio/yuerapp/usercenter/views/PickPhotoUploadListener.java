/*
 * Hands the URI of a picked photo to the activity, which uploads it and then updates the avatar.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;

final class PickPhotoUploadListener extends PhotoResultCallback {

    final UserInfoActivity activity;

    PickPhotoUploadListener(UserInfoActivity activityParam) {
        super();
        activity = activityParam;
    }

    @Override
    protected final void onSuccess(Uri uri, Context context) {
        activity.uploadAndModifyPhoto(uri);
    }
}
