/*
 * Wraps the WeChat SDK for login, sharing and payment. Each public entry point builds its own
 * IWXAPI from an app id read from string resources. It then checks that WeChat is installed and
 * supports the API, registers the id and sends a request. Login and share results arrive later as
 * local broadcasts: after a successful send, a receiver is stored in a static field, replacing any
 * earlier one, and it forwards the broadcast to the caller's listener. Payment only reports
 * whether its request was dispatched.
 */
package me.garsavio.weixinhelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import me.garsavio.GarsavioYuer.R;

/**
 * 这个类封装了微信登录和微信分享
 */
public final class WeixinHelper {

    /**
     * Return codes of login besides 0, which means the request was sent and a receiver now waits
     * for the result.
     */
    public static final int NO_WECHAT_INSTALLED = -1;
    public static final int WECHAT_LOGIN_FAILED = -10;

    /**
     * Minimum value of getWXAppSupportAPI() that shareToFriends requires for the timeline scene.
     */
    private static final int SUPPORT_TIMELINE_VERSION = 0x21020001;
    /**
     * Prefix of every share transaction id; the current time in milliseconds follows it.
     */
    private static final String ID = "cy";

    public static final String ACTION_WX_ONLY_LOGIN_SUCCESS = "me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_ONLY_LOGIN_SUCCESS"; //仅仅是微信登陆成功
    public static final String ACTION_WX_AUTH_OK = "me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_OK";
    public static final String ACTION_WX_AUTH_FAILED = "me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_FAILED";

    /**
     * Intent extra keys; the receivers read the head image, nickname, union id, open id and error
     * message entries.
     */
    public static final String KEY_UNIONID = "unionId";
    public static final String KEY_HEAD_IMAGE = "headimageurl";
    public static final String KEY_NICKNAME = "nickname";
    public static final String KEY_OPENID = "openId";
    public static final String KEY_ERROR_MSG = "error_msg";
    public static final String KEY_STATE = "state";

    /**
     * Actions the share receiver listens for; it handles any action other than success as a
     * failure.
     */
    public static final String SHARE_SUCCEED_FILTER = "me.garsavio.weixinhelper.WeixinHelper.share_succeed";
    public static final String SHARE_FAILED_FILTER = "me.garsavio.weixinhelper.WeixinHelper.share_failed";
    /**
     * Width in pixels of the thumbnails scaled in _share; their heights keep the source aspect
     * ratio.
     */
    private static final int sMaxWidth = 100;

    /**
     * At most one share receiver and one login receiver are pending at a time. Each is replaced by
     * the next request and unregisters itself after its first broadcast. The login field is
     * package-visible so the receivers can clear it.
     */
    private static BroadcastReceiver sWeixinShareReceiver = null;
    static BroadcastReceiver sWeixinLoginReceiver = null;

    /**
     * Picks the message type from the inputs. A non-empty url makes a web page, and an image with
     * empty title and content makes an image message. Anything else becomes a text message
     * carrying content. The listener is called at once only when sendReq fails; otherwise a share
     * receiver waits for the result broadcast.
     */
    private static void _share(FragmentActivity context, String title, final String content,final Bitmap img, final String url,
            final int scene, IWXAPI api,WeixinShareListener listener) {
        WXMediaMessage msg = new WXMediaMessage();
        if (!TextUtils.isEmpty(title)) {
            msg.title = title;
        }
        if (!TextUtils.isEmpty(content)) {
            msg.description = content;
        }
        if (!TextUtils.isEmpty(url)) {
            if(img != null){
                int w = sMaxWidth;
                // Float division keeps the ratio, e.g. a 400x300 image gives 100 / 400 * 300 = 75,
                // so the thumbnail is 100x75.
                int h = (int)(sMaxWidth / (float)img.getWidth() * img.getHeight());
                Bitmap thumb = Bitmap.createScaledBitmap(img, w, h, false);
                msg.setThumbImage(thumb);
            }
            // 发送网页
            WXWebpageObject webpage = new WXWebpageObject(content);
            webpage.webpageUrl = url;
            msg.mediaObject = webpage;
        } else if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && (img != null)) {
            //只有图片
            ByteArrayOutputStream baos0 = new ByteArrayOutputStream();
            // Full image as lossless PNG; Android ignores the quality argument for PNG.
            img.compress(Bitmap.CompressFormat.PNG, 100, baos0);

            ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
            // Multiplying before dividing keeps integer precision: 100 * 300 / 400 = 75 for a
            // 400x300 image.
            int h = sMaxWidth * img.getHeight() / img.getWidth();
            Bitmap thumb = Bitmap.createScaledBitmap(img, sMaxWidth, h, true);
            thumb.compress(Bitmap.CompressFormat.PNG, 100, baos1);

            WXImageObject imgObj = new WXImageObject();
            imgObj.imageData = baos0.toByteArray();
            msg.mediaObject = imgObj;
            msg.thumbData = baos1.toByteArray();
        } else {
         //只有文本
            WXTextObject textObj = new WXTextObject();
            textObj.text = content;
            msg.mediaObject = textObj;
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = ID + String.valueOf(System.currentTimeMillis());
        // Whenever an image is given, thumbData is replaced by the 80x80 JPEG from getBitmapBytes,
        // overriding the thumbnail set in either branch above.
        if (img != null) {
            msg.thumbData = getBitmapBytes(img, false);
        }
        req.message = msg;
        req.scene = scene;
        if (!api.sendReq(req)) {
            if (listener != null) {
                listener.onWeixinShareFailed("");
            }
            return;
        }
        // Registered only after a successful send, so a failed send leaves no receiver waiting.
        setupWeixinShareReceiver(context, listener);
    }

    /**
     * Builds an 80x80 JPEG by drawing the top-left square of the bitmap, with side min(width,
     * height), scaled into an RGB_565 bitmap. A 400x300 source uses the region (0,0)-(300,300).
     * The source is recycled only when needRecycler is true, and _share passes false, so the
     * caller's bitmap stays usable. The temporary bitmap is recycled after compression, and a
     * failure to close the stream is only logged.
     */
    private static byte[] getBitmapBytes(Bitmap bitmap, boolean needRecycler) {
        int bmpSize = 80;
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap result = Bitmap.createBitmap(bmpSize, bmpSize, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        Rect rect = new Rect(0, 0, size, size);
        Rect rectFinal = new Rect(0, 0, bmpSize, bmpSize);
        canvas.drawBitmap(bitmap, rect, rectFinal, null);
        if(needRecycler){
            bitmap.recycle();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        result.recycle();
        byte[] bytes = baos.toByteArray();

        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

    /**
     * These getters read string resources: login and sharing use the app id, payment uses the pay
     * id.
     */
    public static String getWXId(Context context) {
        return context.getResources().getString(R.string.WX_APP_ID_ONLINE);
    }

    public static String getWXPayId(Context context) {
        return context.getResources().getString(R.string.WX_PAY_APP_ID_ONLINE);
    }

    public static String getWXPaySecret(Context context) {
        return context.getResources().getString(R.string.WX_PAY_APP_SECRET_ONLINE);
    }

    public static String getWXSecret(Context context) {
        return context.getResources().getString(R.string.WX_APP_SECRET_ONLINE);
    }

    /**
     * 发起微信授权登录，结果通过 listener 回调。
     *
     * @return 本方法会马上返回。 返回值有0，NO_WECHAT_INSTALLED，WECHAT_LOGIN_FAILED
     */
    public static int login(final FragmentActivity context, WeixinLoginListener listener) {
        String appId = WeixinHelper.getWXId(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // If WeChat is missing or lacks API support, the method returns NO_WECHAT_INSTALLED
        // without calling the listener.
        if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is the activity's hash code as a decimal string.
            req.state = Integer.toString(context.hashCode());
            boolean result = api.sendReq(req);
            // On a failed send the listener, which must be non-null, is called at once with an
            // empty message, and no receiver is registered.
            if (!result) {
                listener.onWeixinLoginFailed("");
                return WECHAT_LOGIN_FAILED;
            }
            // Drops any earlier pending login receiver so only the newest listener gets the
            // result.
            if (sWeixinLoginReceiver != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(sWeixinLoginReceiver);
                sWeixinLoginReceiver = null;
            }
            sWeixinLoginReceiver = new WeixinLoginReceiver(listener);
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_WX_AUTH_FAILED);
            filter.addAction(ACTION_WX_AUTH_OK);
            LocalBroadcastManager.getInstance(context).registerReceiver(sWeixinLoginReceiver,
                    filter);
            return 0;
        } else {
            return NO_WECHAT_INSTALLED;
        }
    }

    /**
     * Sends a payment request built from the caller's fields and returns sendReq's result. False
     * also covers an empty prepayId and a missing WeChat, and each of those shows a toast. The pay
     * app id is registered before the install check, and the payment outcome itself is not
     * reported here.
     */
    public static boolean pay(String prepayId, String appId, String partnerId, String packageValue, String nonceStr,String timeStamp, String sign, Context context){
        boolean result = false;
        if (TextUtils.isEmpty(prepayId)) {
            Toast.makeText(context, "支付出错", Toast.LENGTH_SHORT).show();
        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(context, WeixinHelper.getWXPayId(context), false);
            api.registerApp(WeixinHelper.getWXPayId(context));

            if (api.isWXAppInstalled() && api.isWXAppSupportAPI()) {
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = partnerId;
                req.prepayId = prepayId;
                req.packageValue = packageValue;
                req.nonceStr = nonceStr;
                req.timeStamp = timeStamp;
                req.sign = sign;
                result = api.sendReq(req);
            } else {
                Toast.makeText(context, context.getString(R.string.wechat_not_installed),Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    /**
     * Replaces any pending share receiver with one bound to listener, registered for both share
     * actions.
     */
    private static void setupWeixinShareReceiver(Context context, WeixinShareListener listener) {
        if (sWeixinShareReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(sWeixinShareReceiver);
            sWeixinShareReceiver = null;
        }

        sWeixinShareReceiver = new WeixinShareReceiver(listener);

        IntentFilter filter = new IntentFilter();
        filter.addAction(SHARE_SUCCEED_FILTER);
        filter.addAction(SHARE_FAILED_FILTER);
        LocalBroadcastManager.getInstance(context).registerReceiver(sWeixinShareReceiver, filter);

    }

    /**
     * 分享到朋友圈
     */
    public static void shareToFriends(final FragmentActivity context, String titile,  final String content, final Bitmap img, final String url, WeixinShareListener listener) {
        String appId = WeixinHelper.getWXId(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Timeline sharing also needs an API level of at least SUPPORT_TIMELINE_VERSION. When a
        // check fails, the listener, which must be non-null, gets the not-installed message.
        if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI() || api.getWXAppSupportAPI() < SUPPORT_TIMELINE_VERSION) {
            listener.onWeixinShareFailed(context.getString(R.string.wechat_not_installed));
            return;
        }
        api.registerApp(appId);
        _share(context, titile, content, img, url, SendMessageToWX.Req.WXSceneTimeline, api, listener);
    }

    /**
     * 分享到微信朋友
     */
    public static void shareToWeiXin(final FragmentActivity context, String titile,  final String content,final Bitmap img, final String url, WeixinShareListener listener) {
        String appId = WeixinHelper.getWXId(context);
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Chat sharing skips the version check that timeline sharing needs.
        if (!api.isWXAppInstalled() || !api.isWXAppSupportAPI()) {
            listener.onWeixinShareFailed(context.getString(R.string.wechat_not_installed));
            return;
        }
        api.registerApp(appId);
        _share(context, titile, content, img, url, SendMessageToWX.Req.WXSceneSession, api, listener);
    }
}
