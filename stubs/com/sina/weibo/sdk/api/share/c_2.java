// Stand-in for the Sina Weibo SDK 3.x: the Weibo app's answer to a share (b: error code).
package com.sina.weibo.sdk.api.share;

public class c_2 {
    public int b;
}
