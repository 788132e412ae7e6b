/*
 * Worker-thread step that fetches the WeChat profile for an open id using an access token. A null
 * reply is parsed as an empty string, which makes the JSON parser throw, and is then treated as
 * error -1. A nonzero error code posts a failure to the activity's handler. Otherwise the profile
 * fields are sent in a local broadcast and the activity is finished.
 */
package me.garsavio.weixinhelper.wxapi;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoTask implements Runnable {
    final WXEntryActivity activity;
    final String accessToken;
    final String openId;

    UserInfoTask(WXEntryActivity activity, String accessToken, String openId) {
        this.activity = activity;
        this.accessToken = accessToken;
        this.openId = openId;
    }

    @Override
    public final void run() {
        int errorCode = 0;
        String unionId = null;
        String nickname = null;
        String headimageurl = null;

        String url = String.format(
                "https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
        String userInfoResult = WXEntryActivity.getWXServerResult(url);

        try {
            JSONObject userInfoJsonObject = new JSONObject(userInfoResult == null ? "" : userInfoResult);
            // When the errcode key is absent the code defaults to 0, so a reply without it counts
            // as success.
            errorCode = userInfoJsonObject.optInt("errcode", 0);
            // Missing fields become empty strings rather than null, so the broadcast extras are
            // never null.
            unionId = userInfoJsonObject.optString("unionid", "");
            nickname = userInfoJsonObject.optString("nickname", "");
            headimageurl = userInfoJsonObject.optString("headimgurl", "");
        } catch (JSONException e) {
            e.printStackTrace();
            errorCode = -1;
        }

        if (errorCode != 0) {
            activity.mHandler.post(new UserInfoFailure(this));
        } else {
            // Receivers must read these exact extra keys; the open id comes from the token step,
            // not from this reply.
            Intent intent = new Intent("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_OK");
            intent.putExtra("headimageurl", headimageurl);
            intent.putExtra("nickname", nickname);
            intent.putExtra("unionId", unionId);
            intent.putExtra("openId", openId);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

            activity.finish();
        }
    }
}
