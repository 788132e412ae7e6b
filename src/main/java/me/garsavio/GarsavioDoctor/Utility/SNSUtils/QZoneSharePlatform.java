package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.support.v4.app.FragmentActivity;

import me.garsavio.share.ShareHelper;

/**
 * QQ Zone as a share platform.
 */
public class QZoneSharePlatform extends SharePlatform {
    private final String mTitle;
    private final String mContent;
    private final String mImageUrl;
    private final String mUrl;
    private final String mExtra;

    public QZoneSharePlatform(FragmentActivity activity, String title, String content, String imageUrl, String url, String extra) {
        super(activity);
        mTitle = title;
        mContent = content;
        mImageUrl = imageUrl;
        mUrl = url;
        mExtra = extra;
    }

    @Override
    public String getName() {
        return "QQ空间";
    }

    @Override
    public void share() {
        ShareHelper.shareToQzone(activity, mTitle, mUrl, mContent, mImageUrl, null);
    }
}
