/*
 * Translates the QQ SDK's login UI events into a result code plus optional error text for
 * QQLoginAndShareAct.onLoginRetun. Cancel gives CANCEL, and an error gives FAILED with the error's
 * b text. Completion gives SUCCESS only for a non-empty JSONObject whose three fields all read
 * without throwing; any other response gives FAILED with a fixed message. Before reporting
 * success, it passes the token and expiry, and then the openid, to the activity's mTencent
 * instance.
 */
package me.garsavio.qqhelper;

import android.text.TextUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

final class LoginListener implements IUiListener {
   final QQLoginAndShareAct activity;

   LoginListener(QQLoginAndShareAct activity) {
      this.activity = activity;
   }

   public final void onCancel() {
      this.activity.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.CANCEL", (String)null);
   }

   public final void onComplete(Object response) {
      (new StringBuilder()).append("QQLogin onComplete, response: ").append(response);
      // The instanceof test is already false for null, so a null or non-JSONObject response goes
      // to the FAILED branch.
      if(response != null && response instanceof JSONObject) {
         JSONObject json = (JSONObject)response;
         if(json.length() == 0) {
            this.activity.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.FAILED", "返回结果有误，登陆失败");
         } else {
            try {
               // getString throws when a key is missing. The catch then skips storing the session
               // and reports FAILED.
               String accessToken = json.getString("access_token");
               String expiresIn = json.getString("expires_in");
               String openId = json.getString("openid");
               if(!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn) && !TextUtils.isEmpty(openId)) {
                  this.activity.mTencent.a(accessToken, expiresIn);
                  this.activity.mTencent.a(openId);
               }
            } catch (Exception e) {
               e.toString();
               // The return keeps the activity from also receiving the SUCCESS result below for
               // the same response.
               this.activity.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.FAILED", "返回结果有误，登陆失败");
               return;
            }

            // SUCCESS is reported for every non-empty JSON object that has all three fields,
            // whether or not the session was stored.
            this.activity.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.SUCCESS", (String)null);
         }
      } else {
         this.activity.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.FAILED", "返回结果有误，登陆失败");
      }
   }

   public final void onError(UiError error) {
      (new StringBuilder()).append("QQLogin onError, error: ");
      String logMessage;
      if(error != null) {
         logMessage = error.b;
      } else {
         logMessage = null;
      }

      (new StringBuilder()).append(logMessage);
      QQLoginAndShareAct act = this.activity;
      String errorMessage;
      // A null error still produces FAILED, with null as the message.
      if(error != null) {
         errorMessage = error.b;
      } else {
         errorMessage = null;
      }

      act.onLoginRetun("me.garsavio.qqhelper.QQConstant.Result.FAILED", errorMessage);
   }
}
