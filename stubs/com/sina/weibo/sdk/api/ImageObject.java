// Stand-in for the Sina Weibo SDK 3.x: image of a Weibo share (o: the image file path).
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String o;
}
