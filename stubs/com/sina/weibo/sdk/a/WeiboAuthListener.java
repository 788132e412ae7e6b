// Stand-in for the Sina Weibo SDK 3.x: result listener of a Weibo sign-in (its name does not
// appear in the app; the app's listeners implement it).
package com.sina.weibo.sdk.a;

import android.os.Bundle;

import com.sina.weibo.sdk.e.c_2;

public interface WeiboAuthListener {
    void onComplete(Bundle values);

    void onWeiboException(c_2 e);

    void onCancel();
}
