/*
 * Holds two permission names, as string constants, tied to push services.
 */
package me.garsavio.yuerapp;

public final class PushPermissions {

  public static final String MIPUSH_RECEIVE = "com.easemob.chatuidemo.permission.MIPUSH_RECEIVE";

  public static final String GarsavioYuer = "getui.permission.GetuiService.me.garsavio.GarsavioYuer";
}
