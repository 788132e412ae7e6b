// Stand-in for the Sina Weibo SDK 3.x: a Weibo access token.
package com.sina.weibo.sdk.a;

public class b_2 {
    private final String token;

    public b_2(String token) {
        this.token = token;
    }

    /** The token text. */
    public String c() {
        return token;
    }
}
