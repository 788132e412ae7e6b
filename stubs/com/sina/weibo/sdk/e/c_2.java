// Stand-in for the Sina Weibo SDK 3.x (obfuscated names; not served by any registry): a Weibo
// error.
package com.sina.weibo.sdk.e;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
