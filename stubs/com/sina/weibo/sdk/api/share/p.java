// Stand-in for the Sina Weibo SDK 3.x: a share request (obfuscated name; a: transaction,
// c: message).
package com.sina.weibo.sdk.api.share;

public class p {
    public String a;
    public com.sina.weibo.sdk.api.i c;
}
