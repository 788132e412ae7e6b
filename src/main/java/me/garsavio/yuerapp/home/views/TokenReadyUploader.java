/*
 * Token callback for the baby photo upload. Once a token is obtained, it calls the fragment's
 * uploadAndModifyPhoto with the Uri it was built with.
 */
package me.garsavio.yuerapp.home.views;

import android.net.Uri;

import me.garsavio.yuerapp.global.TokenCallback;

final class TokenReadyUploader implements TokenCallback {
    final BabyStatusFragment2_4_0 fragment;
    final Uri uri;

    TokenReadyUploader(BabyStatusFragment2_4_0 babyStatusFragment2_4_0, Uri uri) {
        this.fragment = babyStatusFragment2_4_0;
        this.uri = uri;
    }

    @Override
    public final void onTokenGetSucc() {
        this.fragment.uploadAndModifyPhoto(this.uri);
    }
}
