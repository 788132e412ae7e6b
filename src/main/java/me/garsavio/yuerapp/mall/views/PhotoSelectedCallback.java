/*
 * Once the photo picker reports success, passes the chosen uri and the side type given at
 * construction to uploadAndModifyPhoto; the context argument is not read.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;

class PhotoSelectedCallback extends PhotoResultCallback {
    final MallUploadIdActivity activity;
    final int type;

    PhotoSelectedCallback(MallUploadIdActivity mallUploadIdActivity, int type) {
        this.activity = mallUploadIdActivity;
        this.type = type;
    }

    @Override
    protected void onSuccess(Uri uri, Context context) {
        this.activity.uploadAndModifyPhoto(uri, this.type);
    }
}
