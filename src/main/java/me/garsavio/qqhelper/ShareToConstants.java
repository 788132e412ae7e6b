/*
 * Values of the SHARE_TO extra that choose between a QQ friend share and a Qzone share.
 */
package me.garsavio.qqhelper;

public final class ShareToConstants {
   public static final String SHARE_TO_QQ = "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ";
   public static final String SHARE_TO_QZONE = "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE";
}
