/*
 * Maps the QQ SDK's share UI events to a result code for QQLoginAndShareAct.onShareRetun: CANCEL,
 * FAILED with the error's b text, or SUCCESS.
 */
package me.garsavio.qqhelper;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

final class ShareListener implements IUiListener {
   final QQLoginAndShareAct activity;

   ShareListener(QQLoginAndShareAct activity) {
      this.activity = activity;
   }

   public final void onCancel() {
      this.activity.onShareRetun("me.garsavio.qqhelper.QQConstant.Result.CANCEL", (String)null);
   }

   public final void onComplete(Object response) {
      (new StringBuilder()).append("QQShare onComplete, response: ").append(response);
      // Any completion counts as success; the response content is not inspected, and even a null
      // response reports SUCCESS.
      this.activity.onShareRetun("me.garsavio.qqhelper.QQConstant.Result.SUCCESS", (String)null);
   }

   public final void onError(UiError error) {
      (new StringBuilder()).append("QQShare onError, error: ");
      String logMessage;
      if(error != null) {
         logMessage = error.b;
      } else {
         logMessage = null;
      }

      (new StringBuilder()).append(logMessage);
      QQLoginAndShareAct act = this.activity;
      String errorMessage;
      // A null error still reports FAILED, with a null message.
      if(error != null) {
         errorMessage = error.b;
      } else {
         errorMessage = null;
      }

      act.onShareRetun("me.garsavio.qqhelper.QQConstant.Result.FAILED", errorMessage);
   }
}
