/*
 * Saves downloaded order messages through the same insert used for public messages, setting each
 * message's type to 2 first. It then reloads and redraws the order section and closes the progress
 * dialog.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

import java.util.Iterator;
import java.util.List;

final class OrderMessageListener implements Response.Listener {

	final UserCenterMessageActivity activity;

	OrderMessageListener(UserCenterMessageActivity activityParam) {
		activity = activityParam;
	}

	@Override
	@SuppressWarnings("unchecked")
	public final void onResponse(Object response) {
        List<UserMessage> messages = (List<UserMessage>) response;
        Iterator<UserMessage> iterator = messages.iterator();
        // Every message is retagged before insertion, so the stored rows carry type 2. An empty
        // list skips the loop.
        while (iterator.hasNext()) {
            UserMessage message = iterator.next();
            message.type = 2;
        }
        activity.dbManager.insertPublicMsgs(messages);
        activity.queryOrderData();
        activity.initOrderView();
        activity.dismissProgressDialog();
    }
}
