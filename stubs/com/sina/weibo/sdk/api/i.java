// Stand-in for the Sina Weibo SDK 3.x: a share message (obfuscated name; a: text, b: image).
package com.sina.weibo.sdk.api;

public class i {
    public TextObject a;
    public ImageObject b;
}
