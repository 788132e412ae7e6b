// Stand-in for the Sina Weibo SDK 3.x: the share API (obfuscated name).
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.a.WeiboAuthListener;

public interface i {
    /** Registers the app with the Weibo app. */
    boolean d();

    /** Hands the Weibo app's answer in the intent to the handler. */
    boolean a(Intent intent, h handler);

    /** Sends a share, signing in first when needed. */
    boolean a(Activity activity, p request, String token, WeiboAuthListener listener);
}
