/*
 * The three values of the RESULT extra; the receivers compare against them and ignore anything
 * else.
 */
package me.garsavio.qqhelper;

public final class ResultConstants {
   public static final String CANCEL = "me.garsavio.qqhelper.QQConstant.Result.CANCEL";
   public static final String FAILED = "me.garsavio.qqhelper.QQConstant.Result.FAILED";
   public static final String SUCCESS = "me.garsavio.qqhelper.QQConstant.Result.SUCCESS";
}
