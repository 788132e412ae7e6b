package me.garsavio.yuerapp.encyclopaedia.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class WikiErrorListener implements aa {
    final EncyclopaediaActivity activity;

    WikiErrorListener(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    @Override
    public final void onErrorResponse(ag error) {
    }
}
