/*
 * Stores downloaded public messages, reloads and redraws the public section, then starts the order
 * and doctor message requests.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

import java.util.List;

final class PublicMessageListener implements Response.Listener {
    final UserCenterMessageActivity activity;

    PublicMessageListener(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onResponse(Object response) {
        List<UserMessage> messages = (List) response;
        activity.dbManager.insertPublicMsgs(messages);
        activity.queryData();
        activity.initPublicView();
        // Starting these requests here, and in the error listener, means they begin only after the
        // public request has finished.
        activity.requestOrderMessageData();
        activity.requestDoctorMessageData();
    }
}
