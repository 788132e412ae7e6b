// Stand-in for the Sina Weibo SDK 3.x: receiver of the Weibo app's answers.
package com.sina.weibo.sdk.api.share;

public interface h {
    void onResponse(c_2 response);
}
