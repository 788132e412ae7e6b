/*
 * Caller-supplied listener that receives at most one of three login outcomes on the UI thread.
 */
package me.garsavio.qqhelper;

public interface QQLoginCallback {
   void onQQLoginCancelled();

   void onQQLoginFailed(String errorMsg);

   void onQQLoginReturn(String openId, String accessToken);
}
