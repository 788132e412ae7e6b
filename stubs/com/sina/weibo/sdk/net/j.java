// Stand-in for the Sina Weibo SDK 3.x: listener of a Weibo web API request (a(String): answer,
// a(c_2): error).
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.e.c_2;

public interface j {
    void a(String response);

    void a(c_2 exception);
}
