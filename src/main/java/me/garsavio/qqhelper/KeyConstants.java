/*
 * Names the Intent extra keys that pass the operation type, the share parameters and target, the
 * result code and the error text between the helper and its receivers.
 */
package me.garsavio.qqhelper;

public final class KeyConstants {
   public static final String ERROR_MSG = "me.garsavio.qqhelper.QQConstant.Key.ERROR_MSG";
   public static final String OPTION_TYPE = "me.garsavio.qqhelper.QQConstant.Key.OPTION_TYPE";
   public static final String RESULT = "me.garsavio.qqhelper.QQConstant.Key.RESULT";
   public static final String SHARE_PARAMS = "me.garsavio.qqhelper.QQConstant.Key.SHARE_PARAMS";
   public static final String SHARE_TO = "me.garsavio.qqhelper.QQConstant.Key.SHARE_TO";
}
