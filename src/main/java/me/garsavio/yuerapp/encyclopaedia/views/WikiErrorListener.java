/*
 * Receives failures of the category request. The handler leaves the activity and its lists
 * unchanged.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WikiErrorListener implements Response.ErrorListener {
    final EncyclopaediaActivity activity;

    WikiErrorListener(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
    }
}
