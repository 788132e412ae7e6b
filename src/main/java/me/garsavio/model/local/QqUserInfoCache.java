/*
 * Caches QQ nickname and avatar URL per open id in the JSON file "qq_user_info.db", keyed by open
 * id. getQQUserInfo asks the server only when no usable entry is cached and sets sContext for that
 * request. The reply reaches QqUserInfoCallback, which writes the entry through
 * saveUserInfoByOpenId. An entry with an empty figure_url counts as absent, so it is requested
 * again.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import me.garsavio.model.utils.FileUtils;

import org.json.JSONObject;

public final class QqUserInfoCache {
   /**
    * Set for the length of a request. QqUserInfoBaseListener clears it on completion, cancel or error.
    */
   public static Context sContext;

   /**
    * Does nothing when a usable cached entry exists. Any exception clears sContext, so no stale
    * context stays set.
    */
   public static void getQQUserInfo(String openId, com.tencent.tauth.c_2 Token, Context context) {
      try {
         JSONObject oldUserInfo = getUserInfoByOpenId(openId);
         if(oldUserInfo == null) {
            sContext = context;
            com.tencent.connect.a_2 userInfo = new com.tencent.connect.a_2(Token.e());
            QqUserInfoCallback callback = new QqUserInfoCallback(openId);
            userInfo.a(callback);
         }
      } catch (Exception e) {
         sContext = null;
      }
   }

   /**
    * Returns null for an empty file, an unknown open id, an empty figure_url or any read or parse
    * failure.
    */
   public static JSONObject getUserInfoByOpenId(String openId) {
      try {
         File toBeRead = FileUtils.getDataFile("qq_user_info.db");
         String cache = "";
         cache = FileUtils.getStringFromFile(toBeRead);
         JSONObject item;
         if (TextUtils.isEmpty(cache)) {
            item = new JSONObject();
         } else {
            item = new JSONObject(cache);
         }
         // JSONObject.get throws for a missing key, so an unknown open id reaches the catch and
         // returns null.
         JSONObject targetItem = (JSONObject) item.get(openId);
         if (targetItem == null || TextUtils.isEmpty((String) targetItem.get("figure_url"))) {
            return null;
         }

         return targetItem;

      } catch (Exception e) {

         return null;
      }
   }

   /**
    * Rewrites the whole file with this entry added or replaced. A file that fails to parse is
    * replaced by a new object holding only this entry. Failures are dropped silently.
    */
   public static void saveUserInfoByOpenId(String openId, String nickName, String figureUrl) {
      try {
         File toBeWrite = FileUtils.getDataFile("qq_user_info.db");
         String cache = "";
         cache = FileUtils.getStringFromFile(toBeWrite);
         JSONObject item;
         try {
            if (!TextUtils.isEmpty(cache)) {
               item = new JSONObject(cache);
            } else {
               item = new JSONObject();
            }
         } catch (Exception e) {
            item = new JSONObject();
         }


         JSONObject value = new JSONObject();
         value.put("nickname", nickName);
         value.put("figure_url", figureUrl);
         item.put(openId, value);
         FileUtils.saveStringToFile(toBeWrite, item.toString());

      } catch (Exception e) {

      }
   }
}
