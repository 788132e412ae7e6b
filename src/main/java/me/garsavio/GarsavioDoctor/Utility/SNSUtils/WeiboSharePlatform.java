package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import me.garsavio.share.ShareHelper;
import me.garsavio.share.callback.ShareCallback;

/**
 * Sina Weibo as a share platform; the callback, when set, hears how the share ended.
 */
public class WeiboSharePlatform extends SharePlatform implements ShareCallback {
    private final String mText;
    private final String mImageUrl;
    private final Bitmap mBitmap;
    private WeiboShareCallback mCallback;

    public WeiboSharePlatform(FragmentActivity activity, String text, String imageUrl) {
        super(activity);
        mText = text;
        mImageUrl = imageUrl;
        mBitmap = null;
    }

    public WeiboSharePlatform(FragmentActivity activity, String text, Bitmap bitmap) {
        super(activity);
        mText = text;
        mImageUrl = null;
        mBitmap = bitmap;
    }

    public void setCallback(WeiboShareCallback callback) {
        mCallback = callback;
    }

    @Override
    public String getName() {
        return "新浪微博";
    }

    @Override
    public void share() {
        ShareHelper.shareToWeibo(activity, imagePath(mImageUrl, mBitmap), mText, null, this);
    }

    @Override
    public void onShareFailed(String failedReason) {
        if (mCallback != null) {
            mCallback.onWeiboShareFailed(failedReason);
        }
    }

    @Override
    public void onShareReturn() {
        if (mCallback != null) {
            mCallback.onWeiboShareOK();
        }
    }
}
