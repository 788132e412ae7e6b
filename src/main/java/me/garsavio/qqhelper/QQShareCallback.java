/*
 * Caller-supplied listener for share outcomes: cancel, failure with a message, or success.
 */
package me.garsavio.qqhelper;

public interface QQShareCallback {
   void onQQShareCanceled();

   void onQQShareFailed(String errorMsg);

   void onQQShareReturn();
}
