package me.garsavio.yuerapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "me.garsavio.GarsavioYuer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "normal";
  public static final int VERSION_CODE = 160818;
  public static final String VERSION_NAME = "2.4.1";
}
