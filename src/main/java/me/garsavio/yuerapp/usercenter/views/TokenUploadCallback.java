/*
 * Continues a portrait change once an upload token has been obtained, handing the stored image Uri
 * to the fragment's upload method.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.net.Uri;

import me.garsavio.yuerapp.global.TokenCallback;

final class TokenUploadCallback implements TokenCallback {
    final IndexBabyStatusFragment fragment;
    final Uri uri;

    TokenUploadCallback(IndexBabyStatusFragment fragment_, Uri uri_) {
        fragment = fragment_;
        uri = uri_;
    }

    @Override
    public final void onTokenGetSucc() {
        fragment.uploadAndModifyPhoto(uri);
    }

}
