/*
 * Handles a user info response by pulling the nickname and an avatar URL out of the returned JSON
 * and caching them in private SharedPreferences. Entries live in one JSON object stored under the
 * "info" key, each keyed by "@qq@" plus the open ID given at construction, so results for several
 * accounts build up side by side. Cancel and error callbacks do nothing.
 */
package me.garsavio.qqhelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class QQUserInfoListener implements com.tencent.tauth.b_2 {
    // 获取用户信息时的回调函数
    final Context context;
    final String openId;

    QQUserInfoListener(Context context, String openId) {
        this.context = context;
        this.openId = openId;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onComplete(Object userInfo) {
        try {
            JSONObject userInfoObj = (JSONObject) userInfo;
            String nickname = userInfoObj.getString("nickname"); // 用户昵称
            String figureUrl = userInfoObj.getString("figureurl_qq_2"); // 用户头像URL
            // getString throws when a key is absent, so these fallbacks only run when
            // figureurl_qq_2 is present but empty; a missing key skips saving entirely and ends in
            // the outer catch.
            if (TextUtils.isEmpty(figureUrl)) {
                figureUrl = userInfoObj.getString("figureurl_2");
            }
            if (TextUtils.isEmpty(figureUrl)) {
                figureUrl = userInfoObj.getString("figureurl"); // 小版头像
            }
            try {
                SharedPreferences prefs = context.getSharedPreferences("me.garsavio.qqhelper.QQUserInfo.QQ_PREF", Context.MODE_PRIVATE);
                String storedInfo = prefs.getString("info", "");
                JSONObject allInfo;
                try {
                    if (!TextUtils.isEmpty(storedInfo)) {
                        allInfo = new JSONObject(storedInfo);
                    } else {
                        allInfo = new JSONObject();
                    }
                } catch (Exception e) {
                    // Unparsable stored data is replaced with an empty object, which drops every
                    // earlier cached entry on the next commit.
                    allInfo = new JSONObject();
                }
                JSONObject userObj = new JSONObject();
                userObj.put("nickname", nickname);
                userObj.put("figure_url", figureUrl);
                allInfo.put("@qq@" + openId, userObj);
                prefs.edit().putString("info", allInfo.toString()).commit();
            } catch (Exception e) {
                // 保存失败时忽略
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(com.tencent.tauth.d_2 e) {
    }

}
