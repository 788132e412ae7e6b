/*
 * When a user-info request fails, closes the activity's progress dialog so the screen is usable
 * again; no error message is shown.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoErrorListener implements Response.ErrorListener {
    final UserInfoActivity activity;

    UserInfoErrorListener(UserInfoActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.dismissProgressDialog();
    }
}
