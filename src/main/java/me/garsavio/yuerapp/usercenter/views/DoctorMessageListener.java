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
    public final void onResponse(Object paramObject) {
        List<MessageItem> localList = (List) paramObject;
        // Stored before queryDoctorData so the rebuilt view includes this response; the progress
        // dialog is left open here.
        activity.dbManager.insertDoctorMessages(localList);
        activity.queryDoctorData();
        activity.initDoctorView();
    }
}
