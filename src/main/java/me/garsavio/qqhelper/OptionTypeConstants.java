/*
 * Values that QQHelper puts in the OPTION_TYPE extra to mark a launch as a login or a share.
 */
package me.garsavio.qqhelper;

public final class OptionTypeConstants {
   public static final String QQ_LOGIN = "me.garsavio.qqhelper.QQConstant.OptionType.QQ_LOGIN";
   public static final String QQ_SHARE = "me.garsavio.qqhelper.QQConstant.OptionType.QQ_SHARE";
}
