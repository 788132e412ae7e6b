/*
 * Runnable posted to the UI thread after a failed login; it passes the result Intent's ERROR_MSG
 * extra, which may be null, to the callback.
 */
package me.garsavio.qqhelper;

import android.content.Intent;

final class LoginFailedTask implements Runnable {

   final LoginReceiver receiver;
   final Intent intent;


   LoginFailedTask(LoginReceiver receiver, Intent intent) {
      this.receiver = receiver;
      this.intent = intent;
   }

   public final void run() {
      this.receiver.callback.onQQLoginFailed(this.intent.getStringExtra("me.garsavio.qqhelper.QQConstant.Key.ERROR_MSG"));
   }
}
