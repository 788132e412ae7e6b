/*
 * Takes the nickname and an avatar URL from a QQ user info reply and caches them under the open id
 * given at construction.
 */
package me.garsavio.model.local;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

final class QqUserInfoCallback extends QqUserInfoBaseListener {
   final String openId;

   QqUserInfoCallback(String openId) {
      this.openId = openId;
   }

   @Override
   protected final void doComplete(JSONObject response) {
      try {
         String nickname = response.getString("nickname");
         String figureUrl = response.getString("figureurl_qq_2");
         // Avatar fields are tried in order figureurl_qq_2, figureurl_2, figureurl. getString
         // throws for a missing key, so a reply lacking any tried field saves nothing.
         figureUrl = TextUtils.isEmpty(figureUrl) ? response.getString("figureurl_2") : figureUrl;
         figureUrl = TextUtils.isEmpty(figureUrl) ? response.getString("figureurl") : figureUrl;
         QqUserInfoCache.saveUserInfoByOpenId(openId, nickname, figureUrl);
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }
}
