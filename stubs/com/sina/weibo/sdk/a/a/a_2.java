// Stand-in for the Sina Weibo SDK 3.x: sign-in through the Weibo app or web page. Weibo can't be
// reached here, so a sign-in reports an error.
package com.sina.weibo.sdk.a.a;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.WeiboAuthListener;
import com.sina.weibo.sdk.e.c_2;

public class a_2 {
    private final Activity activity;
    private final com.sina.weibo.sdk.a.a_2 authInfo;

    public a_2(Activity activity, com.sina.weibo.sdk.a.a_2 authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(WeiboAuthListener listener) {
        listener.onWeiboException(new c_2("Weibo can't be reached"));
    }

    /** Result of the Weibo sign-in screen: none opens here, so there is nothing to hand on. */
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
