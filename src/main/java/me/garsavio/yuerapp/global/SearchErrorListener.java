/*
 * On any Volley request failure, this listener switches the activity's status manager to the error
 * state and does not inspect the error object.
 */
package me.garsavio.yuerapp.global;

import me.garsavio.libs.LoadingState;

final class SearchErrorListener implements com.android.volley.Response.ErrorListener {
    final PickTagsActivity activity;

    SearchErrorListener(PickTagsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        activity.mStatusManager.setStatus(LoadingState.STATE_ERROR);
    }
}
