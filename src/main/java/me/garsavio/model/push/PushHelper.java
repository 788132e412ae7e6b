/*
 * Handles push notifications in two ways. A static path registers this device's push client id
 * with the server. An instance wraps one push JSON object and answers what kind of push it is.
 * postPushInfo reads the stored client id, user name and last version from User, then sends a
 * SetPushInfoRequest. It sends only when forced or when the installed version differs from the
 * stored one, and PushRegisterListener handles the response. The is* methods read the type key
 * against PushMsgType ids, or msgType against the int constants here.
 */
package me.garsavio.model.push;

import android.content.Context;
import android.content.pm.PackageInfo;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.model.account.User;
import me.garsavio.model.local.SetPushInfoRequest;

import org.json.JSONObject;

public class PushHelper {
	private static final String TAG = PushHelper.class.getSimpleName();

	public static final String KEY_MSG_DIGEST = "digest";
	public static final String KEY_MSG_TITLE = "title";
	public static final String KEY_MSG_TYPE = "msgType", KEY_TYPE = "type";
	public static final String KEY_URL = "url";

	/**
	 * These static fields are shared by every caller, and each postPushInfo call overwrites them.
	 */
	private static String mClientID = null;
	private static String mPushUserName = null;
	private static String mVersionName = null;
	private static String push_app = null;

	public static final int TYPE_DOCTOR_REPLY = 1;
	public static final int TYPE_FEEDBACK_REPLY = 1003;
	public static final int TYPE_HEALTH_NEWS = 8;

	private JSONObject mJsonObject;

	public PushHelper(JSONObject jsonObject) {
		mJsonObject = jsonObject;
	}

	public static void postPushInfo(Context context, boolean force, boolean isTestMode) {
		mClientID = User.getUser(context.getApplicationContext()).getPushCLientID();
		mPushUserName = User.getUser(context.getApplicationContext()).getUsername();
		mVersionName = User.getUser(context.getApplicationContext()).getVersionName();

		// A null user name stops registration, whatever force is set to.
		if (mPushUserName != null) {
			String curVersion = null;
			// If the package lookup fails, curVersion stays null. A call that is not forced then
			// sends nothing.
			try {
				PackageInfo pi = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0);
				curVersion = pi.versionName;
			} catch (Exception e) {
			}

			// Version names are compared ignoring case. For example, a stored "2.0" and an
			// installed "2.1" send a request when force is false, but "2.1" against "2.1" does
			// not.
			if (force || (curVersion != null && !curVersion.equalsIgnoreCase(mVersionName))) {
				User.getUser(context.getApplicationContext()).setVersionName(curVersion);
				// The app name sent depends on the on_test resource: the dev name in test builds,
				// the online name otherwise.
				if (context.getResources().getBoolean(R.bool.on_test)) {
					push_app = context.getString(R.string.push_app_name_dev);
				} else {
					push_app = context.getString(R.string.push_app_name_online);
				}

				// The version is saved before the request goes out, so a request that later fails
				// is not retried by the next call unless it is forced.
				new SetPushInfoRequest().addParams(mClientID, push_app, isTestMode)
						.setListener(new PushRegisterListener(context))
						.send(context, (CYSupportActivity) null);
			}
		}
	}

	public JSONObject getJsonObject() {
		return mJsonObject;
	}

	public String getUrl() {
		// Passing null as the default makes a missing url key return null instead of "".
		return mJsonObject.optString(KEY_URL, null);
	}

	public boolean isCircleCircleFollow() {
		// optInt gives -1 when type is missing. Every PushMsgType id is positive, so a push
		// without a type matches none of these checks.
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.CircleFollow.id;
	}

	public boolean isCirclePraise() {
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.CirclePraise.id;
	}

	public boolean isCircleReplyMsg() {
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.CircleReply.id;
	}

	public boolean isFeedbackReplyPush() {
		// Checked against msgType, a different key from type, with the int constants declared in
		// this class.
		return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_FEEDBACK_REPLY;
	}

	public boolean isNewsPush() {
		return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_HEALTH_NEWS;
	}

	public boolean isNotice() {
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.CircleNotice.id;
	}

	public boolean isOrderMsg() {
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.OrderMsg.id;
	}

	public boolean isReplyPush() {
		return mJsonObject.optInt(KEY_MSG_TYPE, -1) == TYPE_DOCTOR_REPLY;
	}

	public boolean isUpdate() {
		return mJsonObject.optInt(KEY_TYPE, -1) == PushMsgType.AppUpgrade.id;
	}
}
