/*
 * Handles each poll result and schedules the next poll. A PUSH_OK payload is decrypted and parsed
 * as JSON; push_type 1 marks its problem_id for notification.
 */
package me.garsavio.yuerapp.push;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.crypto.CryptoUtil;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.model.local.NewReplyTracker;

final class ServiceCallback implements PushCallback {
	final PushNotificationService service;

	ServiceCallback(PushNotificationService service) {
		this.service = service;
	}

	@Override
	public final void onPushReturn(int flag, String payload) {
		LogUtils.debug("push return");

		if (flag == PushTask.PUSH_OK) {
			try {
				String content = CryptoUtil.decrypt(payload);
				JSONObject json = new JSONObject(content);
				int type = json.getInt("push_type");
				if (type == 1) {
					int problemId = json.getInt("problem_id");
					json.getString("push_msg");
					NewReplyTracker tracker = NewReplyTracker.getInstance(service);
					tracker.shouldNotify(problemId);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// PUSH_OK and PUSH_TIMEOUT retry after 5 s; PUSH_NETFAIL waits 300 s.
		int sleeptime = 5000;
		if (flag == PushTask.PUSH_NETFAIL) {
			sleeptime = 300000;
		}
		LogUtils.debug("will sleep " + sleeptime / 1000 + " seconds");
		service.startNewPush(sleeptime);
	}

}
