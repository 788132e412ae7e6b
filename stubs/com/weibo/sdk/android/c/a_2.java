// Stand-in for the old Sina Weibo SDK 2.x: sign-in through the Weibo app. No Weibo screen opens
// here, so a screen result has nothing to hand on.
package com.weibo.sdk.android.c;

import android.content.Intent;

public class a_2 {
    public void a(int requestCode, int resultCode, Intent data) {
    }
}
