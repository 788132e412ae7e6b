/*
 * Photo picker callback for the baby status fragment. On a successful pick it passes the chosen
 * image's Uri to uploadAndModifyPhoto; the context argument is not used.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.net.Uri;

import me.garsavio.base.dialog.PhotoResultCallback;

final class PhotoPickSuccessCallback extends PhotoResultCallback {
    final BabyStatusFragment2_4_0 fragment;

    PhotoPickSuccessCallback(BabyStatusFragment2_4_0 babyStatusFragment2_4_0) {
        this.fragment = babyStatusFragment2_4_0;
    }

    @Override
    protected final void onSuccess(Uri uri, Context context) {
        this.fragment.uploadAndModifyPhoto(uri);
    }
}
