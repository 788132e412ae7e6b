package me.garsavio.weibohelper;

import android.text.TextUtils;

import com.sina.weibo.sdk.e.c_2;

/**
 * Shares with the short form of the page url, or with the long one when shortening failed.
 */
final class ShortUrlListener implements com.sina.weibo.sdk.net.j {
    final WeiboShareActivity activity;

    ShortUrlListener(WeiboShareActivity activity) {
        this.activity = activity;
    }

    private void share(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.sendMultiMessage(activity.mContent, url, activity.mImagePath);
            }
        });
    }

    @Override
    public final void a(String response) {
        String shortUrl = WeiboShareActivity.getShortUrl(activity.mPageUrl, response);
        share(TextUtils.isEmpty(shortUrl) ? activity.mPageUrl : shortUrl);
    }

    @Override
    public final void a(c_2 exception) {
        share(activity.mPageUrl);
    }
}
