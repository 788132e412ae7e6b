/*
 * Waits for the local share broadcast, unregisters itself, and calls the matching QQShareCallback
 * method for SUCCESS, FAILED or CANCEL. Any other RESULT value is ignored, and no callback runs.
 */
package me.garsavio.qqhelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

final class ShareReceiver extends BroadcastReceiver {

   final QQShareCallback callback;


   ShareReceiver(QQShareCallback callback) {
      this.callback = callback;
   }

   public final void onReceive(Context context, Intent intent) {
      if("me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_SHARE".equals(intent.getAction())) {
         // Unregistering before dispatch means each share call yields at most one outcome.
         LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
         String result = intent.getStringExtra("me.garsavio.qqhelper.QQConstant.Key.RESULT");
         if("me.garsavio.qqhelper.QQConstant.Result.SUCCESS".equals(result)) {
            this.callback.onQQShareReturn();
         } else if("me.garsavio.qqhelper.QQConstant.Result.FAILED".equals(result)) {
            // A failure is checked against installation again: if QQ is now absent, the
            // qq_not_installed string replaces the broadcast's ERROR_MSG.
            if(!QQHelper.isQQInstalled(context)) {
               this.callback.onQQShareFailed(context.getString(QQHelperStrings.qq_not_installed));
            } else {
               this.callback.onQQShareFailed(intent.getStringExtra("me.garsavio.qqhelper.QQConstant.Key.ERROR_MSG"));
            }
         } else if("me.garsavio.qqhelper.QQConstant.Result.CANCEL".equals(result)) {
            this.callback.onQQShareCanceled();
         }
      }

   }
}
