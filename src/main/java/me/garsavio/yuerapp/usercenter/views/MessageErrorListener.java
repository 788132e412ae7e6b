package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class MessageErrorListener implements aa{
    final UserCenterMessageActivity activity;

    MessageErrorListener(UserCenterMessageActivity userCenterMessageActivity) {
        this.activity = userCenterMessageActivity;
    }

    /**
     * On failure, re-requests order messages and then doctor messages. The error's content is not
     * examined.
     */
    @Override
    public final void onErrorResponse(ag error) {
        this.activity.requestOrderMessageData();
        this.activity.requestDoctorMessageData();
    }
}
