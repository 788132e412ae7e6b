package me.garsavio.weibohelper;

import android.text.TextUtils;

/**
 * Starts the share of WeiboShareActivity: a page url is shortened first (the share then continues
 * in ShortUrlListener), otherwise the message goes out at once.
 */
final class WeiboShareStarter implements Runnable {
    final WeiboShareActivity activity;

    WeiboShareStarter(WeiboShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (TextUtils.isEmpty(activity.mPageUrl)) {
            activity.sendMultiMessage(activity.mContent, activity.mPageUrl, activity.mImagePath);
        } else {
            activity.shortUrl();
        }
    }
}
