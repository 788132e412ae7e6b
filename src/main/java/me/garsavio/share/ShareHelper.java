/*
 * Static entry points that start a share to QQ, Qzone, SMS, Weibo or Weixin. Each QQ, Weibo and
 * Weixin method wraps the caller's ShareCallback in a platform listener that toasts and broadcasts
 * success. For Weibo and Weixin, an imagePath that FileUtils.isValidPath rejects is treated as
 * remote: an ImageDownloadTask fetches it in the background and a bitmap callback does the share
 * once the download ends.
 */
package me.garsavio.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.share.callback.ShareCallback;
import me.garsavio.share.image.ImageDownloadTask;
import me.garsavio.qqhelper.QQHelper;
import me.garsavio.weibohelper.WeiboHelper;
import me.garsavio.weixinhelper.WeixinHelper;

public final class ShareHelper {
    /**
     * Action of the local broadcast the QQ, Weibo and Weixin listeners send after a success; to
     * receive it, register for this action with LocalBroadcastManager.
     */
    public static final String SHARE_SUCCEED_FILTER = "me.garsavio.cyauth.share.CYShare.SHARE_SUCCEED_FILTER";

    /**
     * Both public QQ methods arrive here with a fixed target string; any other value throws
     * IllegalArgumentException, so shareTo must equal one of the two literals below.
     */
    private static void _qqShare(Activity activity, String title, String targetUrl, String content, String imagePath, ShareCallback listener, String shareTo) {
        QQShareListener qQShareListener = new QQShareListener(listener, activity);
        if ("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE".equals(shareTo)) {
            QQHelper.shareToQzone(activity, title, content, targetUrl, imagePath, qQShareListener);
        } else if ("me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ".equals(shareTo)) {
            QQHelper.shareToQQFriends(activity, title, content, targetUrl, imagePath, qQShareListener);
        } else {
            throw new IllegalArgumentException("QQ\u5206\u4eab\u65b9\u5f0f\u6709\u8bef");
        }
    }

    /**
     * Used by both the direct Weixin paths and the bitmap callbacks, so each share gets a new
     * listener bound to the given activity and callback.
     */
    static me.garsavio.weixinhelper.WeixinShareListener getWeixinCallback(Activity activity, ShareCallback listener) {
        return new WeixinShareListener(activity, listener);
    }

    public static void shareToQQFriends(Activity activity, String title, String targetUrl, String content, @NonNull String imagePath, ShareCallback listener) {
        _qqShare(activity, title, targetUrl, content, imagePath, listener, "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QQ");
    }

    public static void shareToQzone(Activity activity, String title, String targetUrl, String content, @NonNull String imagePath, ShareCallback listener) {
        _qqShare(activity, title, targetUrl, content, imagePath, listener, "me.garsavio.qqhelper.QQConstant.ShareTo.SHARE_TO_QZONE");
    }

    public static void shareToSMS(Activity activity, String body, String phoneNumber) {
        try {
            // The number is appended as-is to the smsto: URI; the body goes in the sms_body extra
            // only when it is non-empty.
            Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:" + phoneNumber));
            if (!TextUtils.isEmpty(body)) {
                intent.putExtra("sms_body", body);
            }
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(activity, R.string.no_sms_warning);
        }
    }

    public static void shareToWeibo(FragmentActivity activity, String imagePath, String text, String link, ShareCallback listener) {
        WeiboShareListener weiboListener = new WeiboShareListener(activity, listener);
        if (FileUtils.isValidPath(imagePath)) {
            WeiboHelper.share(activity, text, link, imagePath, weiboListener);
        } else {
            // After the download, WeiboBitmapCallback shares using the saved file's path rather
            // than the bitmap.
            new ImageDownloadTask(activity, new WeiboBitmapCallback(activity, text, link, weiboListener)).execute(new String[]{imagePath});
        }
    }

    public static void shareToWeixin(FragmentActivity activity, String title, String imagePath, String content, String link, ShareCallback listener) {
        if (FileUtils.isValidPath(imagePath)) {
            // A local file is decoded here on the calling thread before the Bitmap goes to
            // WeixinHelper; remote images are decoded by the download task in the background.
            WeixinHelper.shareToWeiXin(activity, title, content, FileUtils.decodeFile(imagePath), link, getWeixinCallback(activity, listener));
        } else {
            new ImageDownloadTask(activity, new WeixinBitmapCallback(activity, title, content, link, listener)).execute(new String[]{imagePath});
        }
    }

    public static void shareToWeixinFriends(FragmentActivity activity, String title, String imagePath, String content, String link, ShareCallback listener) {
        if (FileUtils.isValidPath(imagePath)) {
            WeixinHelper.shareToFriends(activity, title, content, FileUtils.decodeFile(imagePath), link, getWeixinCallback(activity, listener));
        } else {
            new ImageDownloadTask(activity, new WeixinFriendsBitmapCallback(activity, title, content, link, listener)).execute(new String[]{imagePath});
        }
    }

    private static void showToast(Activity activity, int string) {
        activity.runOnUiThread(new ShowToastResRunnable(activity, string));
    }

    private static void showToast(Activity activity, String string) {
        activity.runOnUiThread(new ShowToastRunnable(activity, string));
    }
}
