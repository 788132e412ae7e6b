/*
 * Runnable that LoginReceiver posts to the UI thread to report a cancelled login to the callback.
 */
package me.garsavio.qqhelper;

final class LoginCancelTask implements Runnable {

   final LoginReceiver receiver;


   LoginCancelTask(LoginReceiver receiver) {
      this.receiver = receiver;
   }

   public final void run() {
      this.receiver.callback.onQQLoginCancelled();
   }
}
