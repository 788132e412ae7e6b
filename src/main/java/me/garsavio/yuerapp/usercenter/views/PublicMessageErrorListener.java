/*
 * If the public-message request fails, still requests the order and doctor messages, so those
 * sections load just as they do after a successful public fetch.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class PublicMessageErrorListener implements Response.ErrorListener{
    final UserCenterMessageActivity activity;

    PublicMessageErrorListener(UserCenterMessageActivity userCenterMessageActivity) {
        this.activity = userCenterMessageActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.requestOrderMessageData();
        this.activity.requestDoctorMessageData();
    }
}
