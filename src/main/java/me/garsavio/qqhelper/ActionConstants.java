/*
 * Holds the two broadcast action strings that carry login and share results back to their
 * receivers.
 */
package me.garsavio.qqhelper;

public final class ActionConstants {
   public static final String ACTION_QQ_LOGIN = "me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_LOGIN";
   public static final String ACTION_QQ_SHARE = "me.garsavio.qqhelper.QQConstant.Action.ACTION_QQ_SHARE";
}
