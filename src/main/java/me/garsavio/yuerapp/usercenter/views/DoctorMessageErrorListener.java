/*
 * When a doctor-message request fails, only the progress dialog on the message activity is closed;
 * nothing is stored or redrawn.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class DoctorMessageErrorListener implements Response.ErrorListener {
    final UserCenterMessageActivity activity;

    DoctorMessageErrorListener(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.dismissProgressDialog();
    }
}
