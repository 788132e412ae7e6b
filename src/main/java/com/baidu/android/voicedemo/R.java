package com.baidu.android.voicedemo;

public final class R
{
  public static final class drawable
  {
    public static final int ic_launcher = 2130838054;
  }

  public static final class layout
  {
    public static final int main = 2130903441;
  }

  public static final class string
  {
    public static final int baidu_voice_key = 2131100049;
    public static final int baidu_voice_secret = 2131100050;
  }
}
