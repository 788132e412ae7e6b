/*
 * Caches a QQ user's nickname and figure_url in one JSON object stored as a string under "info" in
 * a private SharedPreferences file, with one entry per user. Each read parses the whole string,
 * and each write rewrites it whole, so all entries share that one value. Failures are swallowed:
 * reads return null and writes leave the stored value unchanged.
 */
package me.garsavio.qqhelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.tauth.Tencent;

import org.json.JSONObject;

final class QQUserInfoStore {
   private static final String prefName = "me.garsavio.qqhelper.QQUserInfo.QQ_PREF";
   private static final String infoKey = "info";

   // returns the cached entry only when it has a figure url
   static JSONObject getUserInfo(Context context, String key) {
      try {
         JSONObject allInfo;
         SharedPreferences pref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
         String cont = pref.getString(infoKey, "");
         if(TextUtils.isEmpty(cont)) {
            allInfo = new JSONObject();
         } else {
            allInfo = new JSONObject(cont);
         }

         // A missing key makes get throw into the catch, so a missing key, bad JSON and a
         // non-object value all give null.
         JSONObject qqInfo = (JSONObject)allInfo.get(key);
         if(qqInfo != null) {
            String figureUrl = (String)qqInfo.get("figure_url");
            if(!TextUtils.isEmpty(figureUrl)) {
               return qqInfo;
            }
         }
      } catch (Exception e) {
         ;
      }

      return null;
   }

   private static void fetchUserInfoIfMissing(Context context, String openId, Tencent tencent) {
      try {
         // Uses the same key as the writer, so a cached entry with a figure_url skips the request.
         if(getUserInfo(context, "@qq@" + openId) == null) {
            new com.tencent.connect.a_2(tencent.e()).a(new QQUserInfoListener(context, openId));
         }
      } catch (Exception e) {
         ;
      }

   }

   // entries are stored under "@qq@" + openId
   private static void saveUserInfo(Context context, String openId, String nickname, String figureUrl) {
      try {
         SharedPreferences pref = context.getSharedPreferences("me.garsavio.qqhelper.QQUserInfo.QQ_PREF", Context.MODE_PRIVATE);
         String cont = pref.getString("info", "");

         JSONObject allInfo;
         try {
            if(!TextUtils.isEmpty(cont)) {
               allInfo = new JSONObject(cont);
            } else {
               allInfo = new JSONObject();
            }
         } catch (Exception e) {
            // Corrupt stored JSON is replaced by a fresh object, so this save discards every other
            // cached entry.
            allInfo = new JSONObject();
         }

         JSONObject qqInfo = new JSONObject();
         qqInfo.put("nickname", nickname);
         qqInfo.put("figure_url", figureUrl);
         allInfo.put("@qq@" + openId, qqInfo);
         // commit writes synchronously before returning.
         pref.edit().putString("info", allInfo.toString()).commit();
      } catch (Exception e) {
         ;
      }

   }
}
