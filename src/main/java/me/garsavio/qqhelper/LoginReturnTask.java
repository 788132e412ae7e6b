/*
 * Runnable posted to the UI thread that hands the openId and accessToken captured by LoginReceiver
 * to the caller's success callback.
 */
package me.garsavio.qqhelper;

final class LoginReturnTask implements Runnable {

   final LoginReceiver receiver;
   final String openId;
   final String accessToken;


   LoginReturnTask(LoginReceiver receiver, String openId, String accessToken) {
      this.receiver = receiver;
      this.openId = openId;
      this.accessToken = accessToken;
   }

   public final void run() {
      this.receiver.callback.onQQLoginReturn(this.openId, this.accessToken);
   }
}
