/*
 * Base listener for QQ SDK requests; it clears QqUserInfoCache.sContext when a request completes,
 * is cancelled or fails. Subclasses handle the reply in doComplete.
 */
package me.garsavio.model.local;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public class QqUserInfoBaseListener implements IUiListener {
   protected void doComplete(JSONObject response) {
   }

   @Override
   public void onCancel() {
      QqUserInfoCache.sContext = null;
   }

   @Override
   public void onComplete(Object response) {
     // doComplete runs before the context is cleared, so subclasses can still use it; the reply is
     // cast to JSONObject.
     this.doComplete((JSONObject)response);
      QqUserInfoCache.sContext = null;
   }

   @Override
   public void onError(UiError error) {
      QqUserInfoCache.sContext = null;
   }
}
