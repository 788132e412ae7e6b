/*
 * Remembers recent push message ids in preferences, one JSON array string per kind, so a repeated
 * push can be spotted. receiveNews and receiveTip share receiveMsg with separate keys. It returns
 * true only the first time an id is seen and stores it, keeping the newest ten ids. One instance
 * serves the process and keeps the context passed to the first getInstance call.
 */
package me.garsavio.model.local;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

import org.json.JSONArray;

public final class PushMessageRecord {
   private Context mContext;
   private static final int LIMIT_LENGTH = 10;
   private static PushMessageRecord sInstance;

   private PushMessageRecord(Context context) {
      this.mContext = context;
   }

   /**
    * Later contexts are ignored once the instance exists.
    */
   public static synchronized PushMessageRecord getInstance(Context context) {
      if(sInstance == null) {
         sInstance = new PushMessageRecord(context);
      }

      return sInstance;
   }

   /**
    * Matches with equals, so an element only matches when it has the same boxed type as val.
    */
   private <T> boolean isValInJsonArray(JSONArray jsonArray, T val) {
      try {
         for(int i = 0; i < jsonArray.length(); ++i) {
            Object obj = jsonArray.get(i);
            if(obj.equals(val)) {
               return true;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return false;
   }

   /**
    * A missing key reads as "[]"; stored text that fails to parse gives an empty array.
    */
   private JSONArray loadJsonArray(String key) {
      JSONArray jsonArray = null;

      try {
         jsonArray = new JSONArray(PreferenceUtils.get(this.mContext, key, "[]"));
      } catch (Exception e) {
         e.printStackTrace();
         jsonArray = new JSONArray();
      }

      return jsonArray;
   }

   private boolean receiveMsg(String key, int id) {
      boolean bVal = false;
      try {
         JSONArray jsonArray = this.loadJsonArray(key);
         if (!this.isValInJsonArray(jsonArray, id)) {
            JSONArray validArray;
            jsonArray.put(id);
            // Drop the oldest id once the list grows past its limit
            if (jsonArray.length() > 10) {
               validArray = new JSONArray();

               for (int i = 1; i < jsonArray.length(); ++i) {
                  validArray.put(jsonArray.get(i));
               }
            } else {
               validArray = jsonArray;
            }

            PreferenceUtils.set(this.mContext, key, validArray.toString());
            bVal = true;
         }
      } catch (Exception e) {
         // A failure returns false, the same answer as a duplicate id.
         e.printStackTrace();
         bVal = false;
      }

      return bVal;
   }

   public final boolean receiveNews(int newsId) {
      return this.receiveMsg("me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_NEWS", newsId);
   }

   public final boolean receiveTip(int tipId) {
      return this.receiveMsg("me.garsavio.model.app.PK.KEY_MIPUSH_RECEIVED_TIP", tipId);
   }
}
