/*
 * Volley error callback for the people search: whatever the error, the activity's status manager
 * is switched to LoadingState.STATE_ERROR.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.libs.LoadingState;

final class PeopleSearchErrorListener implements com.android.volley.Response.ErrorListener {
    final CircleTagPeopleSearchActivity activity;

    PeopleSearchErrorListener(CircleTagPeopleSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        this.activity.mStatusManager.setStatus(LoadingState.STATE_ERROR);
    }
}
