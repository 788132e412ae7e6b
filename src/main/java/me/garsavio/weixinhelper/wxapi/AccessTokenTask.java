/*
 * Runs on a worker thread to trade a WeChat authorization code for an open id and an access token,
 * then reports the outcome back through the activity's handler. If the reply is empty, one failure
 * runnable is posted. If the reply parses but lacks either field, another failure runnable is
 * posted. Otherwise a starter that begins the profile request is posted. The handler was created
 * with the activity, so every follow-up step runs on that thread.
 */
package me.garsavio.weixinhelper.wxapi;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class AccessTokenTask implements Runnable {
    final WXEntryActivity activity;
    final String appId;
    final String appSecret;
    final String authCode;
    final String state;

    AccessTokenTask(WXEntryActivity activity, String appId, String appSecret, String authCode, String state) {
        this.activity = activity;
        this.appId = appId;
        this.appSecret = appSecret;
        this.authCode = authCode;
        this.state = state;
    }
    
    @Override
    public final void run() {
        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", appId, appSecret, authCode);
        // Blocking call that returns null when the request throws an IOException or the status
        // falls outside the 2xx range.
        String registerResult = WXEntryActivity.getWXServerResult(url);

        if (TextUtils.isEmpty(registerResult)) {
            activity.mHandler.post(new EmptyTokenResponseFailure(this));
            return;
        }

        // If parsing throws, both values stay null, so a malformed body falls through to the
        // missing-token failure below.
        String openId = null;
        String accessToken = null;
        try {
            JSONObject registerResultJsonObject = new JSONObject(registerResult);
            openId = registerResultJsonObject.optString("openid", "");
            accessToken = registerResultJsonObject.optString("access_token", "");
        } catch (JSONException e) {
            // nothing to do
        }

        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(accessToken)) {
            activity.mHandler.post(new MissingTokenFailure(this));
        } else {
            activity.mHandler.post(new UserInfoStarter(this, openId, accessToken));
        }
    }
}
