/*
 * Waits for the local login broadcast, unregisters itself, and routes the RESULT extra to the
 * caller's QQLoginCallback on the UI thread. On SUCCESS it also broadcasts QQ_AUTH_OK. It then
 * reads the values passed on as openId and accessToken from the shared Tencent instance before any
 * user-info request starts. A missing or unknown result is dropped, and no callback runs.
 */
package me.garsavio.qqhelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.tauth.Tencent;

final class LoginReceiver extends BroadcastReceiver {

   final Activity activity;
   final QQLoginCallback callback;


   LoginReceiver(Activity activity, QQLoginCallback callback) {
      this.activity = activity;
      this.callback = callback;
   }

   public final void onReceive(Context context, Intent intent) {
      if("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_LOGIN".equals(intent.getAction())) {
         // Unregistering first makes the receiver act at most once, matching the single
         // registration that QQHelper.login makes.
         LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
         String result = intent.getStringExtra("me.garsavio.qqhelper.QQConstant.Key.RESULT");
         if("me.garsavio.qqhelper.QQConstant.Result.SUCCESS".equals(result)) {
            Intent authOkIntent = new Intent("me.garsavio.qqhelper.QQHelper.QQ_AUTH_OK");
            LocalBroadcastManager.getInstance(this.activity).sendBroadcast(authOkIntent);
            Tencent tencent = QQHelper.getTencentInstance(this.activity);
            String openId = tencent.d();
            String accessToken = tencent.c();
            Activity currentActivity = this.activity;
            // fetch the user info only when it is not cached yet; failures are ignored
            try {
               // The store counts an entry only if its figure_url is non-empty, so a cached entry
               // without one triggers a new request.
               if(QQUserInfoStore.getUserInfo(currentActivity, "@qq@" + openId) == null) {
                  new com.tencent.connect.a_2(tencent.e()).a(new QQUserInfoListener(currentActivity, openId));
               }
            } catch (Exception e) {
               ;
            }

            // The callback gets the values read above even if the user-info lookup threw.
            this.activity.runOnUiThread(new LoginReturnTask(this, openId, accessToken));
         } else if("me.garsavio.qqhelper.QQConstant.Result.FAILED".equals(result)) {
            this.activity.runOnUiThread(new LoginFailedTask(this, intent));
         } else if("me.garsavio.qqhelper.QQConstant.Result.CANCEL".equals(result)) {
            this.activity.runOnUiThread(new LoginCancelTask(this));
         }
      }

   }
}
