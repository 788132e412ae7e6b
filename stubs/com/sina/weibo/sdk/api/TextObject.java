// Stand-in for the Sina Weibo SDK 3.x: text of a Weibo share (n: the text).
package com.sina.weibo.sdk.api;

public class TextObject {
    public String n;
}
