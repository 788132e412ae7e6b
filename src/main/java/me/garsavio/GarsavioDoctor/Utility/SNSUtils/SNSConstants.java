package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.share.ShareHelper;
import me.garsavio.weixinhelper.WeixinHelper;

/**
 * Weixin as a share platform: scene 0 is a chat with a friend, scene 1 the friends' timeline.
 */
public class SNSConstants extends SharePlatform {
    private static final int SUPPORT_TIMELINE_VERSION = 0x21020001;
    private final String mTitle;
    private final String mContent;
    private final String mImageUrl;
    private final Bitmap mBitmap;
    private final String mUrl;
    private final int mScene;

    public SNSConstants(FragmentActivity activity, String title, String content, String imageUrl, String url, int scene) {
        this(activity, title, content, null, imageUrl, url, scene);
    }

    public SNSConstants(FragmentActivity activity, String title, String content, Bitmap bitmap, String url, int scene) {
        this(activity, title, content, bitmap, null, url, scene);
    }

    private SNSConstants(FragmentActivity activity, String title, String content, Bitmap bitmap, String imageUrl, String url, int scene) {
        super(activity);
        mTitle = title;
        mContent = content;
        mBitmap = bitmap;
        mImageUrl = imageUrl;
        mUrl = url;
        mScene = scene;
    }

    private static IWXAPI api(Context context) {
        return WXAPIFactory.createWXAPI(context, WeixinHelper.getWXId(context), true);
    }

    public static boolean isWXAppSupported(Context context) {
        IWXAPI api = api(context);
        return api.isWXAppInstalled() && api.isWXAppSupportAPI();
    }

    public static boolean isWXTimelineSupported(Context context) {
        return isWXAppSupported(context) && api(context).getWXAppSupportAPI() >= SUPPORT_TIMELINE_VERSION;
    }

    @Override
    public String getName() {
        return mScene == 0 ? "微信好友" : "微信朋友圈";
    }

    @Override
    public void share() {
        String image = imagePath(mImageUrl, mBitmap);
        if (mScene == 0) {
            ShareHelper.shareToWeixin(activity, mTitle, image, mContent, mUrl, null);
        } else {
            ShareHelper.shareToWeixinFriends(activity, mTitle, image, mContent, mUrl, null);
        }
    }
}
