// Stand-in for the Sina Weibo SDK 3.x: makes the share API. Weibo can't be reached here: the app
// can't register, no answer arrives, and a share reports an error.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.sina.weibo.sdk.a.WeiboAuthListener;
import com.sina.weibo.sdk.e.c_2;

public final class v {
    private v() {
    }

    public static i a(Context context, String appKey) {
        return new i() {
            @Override
            public boolean d() {
                return false;
            }

            @Override
            public boolean a(Intent intent, h handler) {
                return false;
            }

            @Override
            public boolean a(Activity activity, p request, String token, WeiboAuthListener listener) {
                listener.onWeiboException(new c_2("Weibo can't be reached"));
                return false;
            }
        };
    }
}
