/*
 * Stores downloaded doctor messages in the activity's database, then reloads them from there and
 * rebuilds the doctor section.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import me.garsavio.model.payment.MessageItem;

import java.util.List;

final class DoctorMessageListener implements Response.Listener {

    final UserCenterMessageActivity activity;

    DoctorMessageListener(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onResponse(Object response) {
        List<MessageItem> messages = (List) response;
        activity.dbManager.insertDoctorMessages(messages);
        // The insert has to happen first so that the query sees the new rows.
        activity.queryDoctorData();
        activity.initDoctorView();
    }
}
