/*
 * Once the token request succeeds, restarts the photo upload by passing the same uri and side type
 * back to uploadAndModifyPhoto.
 */
package me.garsavio.yuerapp.mall.views;

import android.net.Uri;

import me.garsavio.yuerapp.global.TokenCallback;

class UploadTokenCallback implements TokenCallback {
    final MallUploadIdActivity activity;
    final int type;
    final Uri uri;

    /**
     * Takes uri before type.
     */
    UploadTokenCallback(MallUploadIdActivity mallUploadIdActivity, Uri uri, int type) {
        this.activity = mallUploadIdActivity;
        this.uri = uri;
        this.type = type;
    }

    @Override
    public void onTokenGetSucc() {
        this.activity.uploadAndModifyPhoto(this.uri, this.type);
    }
}
