/*
 * Hands the Uri of a successfully picked photo to IndexBabyStatusFragment.uploadAndModifyPhoto.
 * Only the success callback is overridden, so any other outcome keeps PhotoResultCallback's own
 * handling.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;

final class IndexPortraitPickCallback extends PhotoResultCallback {
    final IndexBabyStatusFragment fragment;

    IndexPortraitPickCallback(IndexBabyStatusFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // me.garsavio.base.dialog.PhotoResultCallback
    protected void onSuccess(Uri uri, Context context) {
        this.fragment.uploadAndModifyPhoto(uri);
    }
}
