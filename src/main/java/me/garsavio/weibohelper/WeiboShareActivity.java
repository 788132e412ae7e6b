/*
 * Posts a Weibo share built from text, a page URL and an image path passed as intent extras, then
 * reports the outcome as a local ACTION_WEIBO_SHARE broadcast whose KEY_SHARE_ERR_CODE extra holds
 * 0, 1 or 2. onCreate reads the extras, sets up mWeiboShareAPI and, unless all three are empty,
 * schedules a WeiboShareStarter after 300 ms. sendMultiMessage builds the text and image message
 * and hands it over with any stored access token; replies come back through onNewIntent and
 * onResponse. mNeedFinish closes the activity on its second resume.
 */
package me.garsavio.weibohelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Window;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.share.v;

import me.garsavio.GarsavioYuer.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboShareActivity extends Activity implements
        com.sina.weibo.sdk.api.share.h {
    static final String KEY_SHARE_ERR_CODE = "me.garsavio.cyauth.auth.CYAuth.KEY_SHARE_ERR_CODE";
    static final String ACTION_WEIBO_SHARE = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_SHARE";
    static final String ARG_PAGE_URL = "me.garsavio.weibohelper.WeiboShareActivity.ARG_PAGE_URL";
    static final String ARG_IMAGE_PATH = "me.garsavio.weibohelper.WeiboShareActivity.ARG_IMAGE_PATH";
    static final String ARG_CONTENT = "me.garsavio.weibohelper.WeiboShareActivity.ARG_CONTENT";

    public String mContent;
    public String mImagePath;
    public String mPageUrl;

    private com.sina.weibo.sdk.api.share.i mWeiboShareAPI = null;
    private boolean mNeedFinish;

    /**
     * Scans the urls array of a JSON reply for the entry whose url_long equals srcUrl and returns
     * its url_short. Bad JSON, a missing urls array or a null element is caught, and both these
     * and a failed match yield an empty string. Example:
     * {"urls":[{"url_long":"a","url_short":"b"}]} with srcUrl "a" returns "b".
     */
    static String getShortUrl(String srcUrl, String jsonData) {
        try {
            JSONObject message = new JSONObject(jsonData);
            JSONArray urls = message.optJSONArray("urls");
            for (int i = 0; i < urls.length(); i++) {
                JSONObject element = urls.optJSONObject(i);
                String urlLong = element.optString("url_long");
                if (TextUtils.equals(urlLong, srcUrl)) {
                    return element.optString("url_short");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        parseEtxra(getIntent());
        mNeedFinish = false;
        mWeiboShareAPI = v.a(this, getString(R.string.SINA_KEY));
        mWeiboShareAPI.d();
        // When the activity is being recreated, the launch intent is passed to mWeiboShareAPI.a
        // with this as the handler; a first launch skips this step.
        if (savedInstanceState != null) {
            mWeiboShareAPI.a(getIntent(), this);
        }

        // Nothing to share finishes at once and sends no broadcast.
        if (TextUtils.isEmpty(mContent)
                && TextUtils.isEmpty(mPageUrl)
                && TextUtils.isEmpty(mImagePath)) {
            finish();
        } else {
            new Handler(getMainLooper()).postDelayed(new WeiboShareStarter(this), 300);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A false return is reported as code 1, and the activity finishes either way.
        boolean ret = mWeiboShareAPI.a(intent, this);
        if (!ret) {
            onShareResult(1);
        }
        finish();
    }

    @Override
    public void onResponse(com.sina.weibo.sdk.api.share.c_2 baseResp) {
        // Codes other than 0, 1 and 2 send no broadcast.
        switch (baseResp.b) {
        case 0:
            onShareResult(0);
            break;
        case 1:
            onShareResult(1);
            break;
        case 2:
            onShareResult(2);
            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume, right after onCreate, only arms the flag; any later resume finishes
        // the activity.
        if (mNeedFinish) {
            finish();
        } else {
            mNeedFinish = true;
        }
    }

    public void onShareResult(int code) {
        Intent intent = new Intent(ACTION_WEIBO_SHARE);
        intent.putExtra(KEY_SHARE_ERR_CODE, code);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public void parseEtxra(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        mContent = bundle.getString(ARG_CONTENT);
        mPageUrl = bundle.getString(ARG_PAGE_URL);
        mImagePath = bundle.getString(ARG_IMAGE_PATH);
    }

    public void sendMultiMessage(String text, String url, String imagePath) {
        com.sina.weibo.sdk.api.i weiboMessage = new com.sina.weibo.sdk.api.i();
        // Text and URL are joined with no separator, and the text is cut to 140 minus the URL
        // length. Example: a 30-character URL leaves 110, so a 150-character text keeps its first
        // 110; a URL of 140 or more drops the text entirely while the URL is kept whole.
        if (!TextUtils.isEmpty(text) || !TextUtils.isEmpty(url)) {
            StringBuilder builder = new StringBuilder();
            int maxTextLen = 140;
            int urlLen = (url == null)? 0 : url.length();
            maxTextLen -= urlLen;
            if (text != null) {
                if (maxTextLen <= 0) {
                    text = "";
                } else if (text.length() > maxTextLen) {
                    text = text.substring(0, maxTextLen);
                }
                builder.append(text);
            }
            if (url != null) {
                builder.append(url);
            }
            TextObject textObject = new TextObject();
            textObject.n = builder.toString();
            weiboMessage.a = textObject;
        }
        // An image is attached only when a path is given, so the message may hold text, an image
        // or both.
        if (!TextUtils.isEmpty(imagePath)) {
            ImageObject mediaObject = new ImageObject();
            mediaObject.o = imagePath;
            weiboMessage.b = mediaObject;
        }

        com.sina.weibo.sdk.api.share.p request = new com.sina.weibo.sdk.api.share.p();
        request.a = String.valueOf(System.currentTimeMillis());
        request.c = weiboMessage;
        new com.sina.weibo.sdk.a.a_2(this, getString(R.string.SINA_KEY),
                getString(R.string.SINA_CALLBACK), "");
        // A missing stored token leaves an empty string rather than null for the share call.
        com.sina.weibo.sdk.a.b_2 accessToken = WeiboTokenStore.readAccessToken(getApplicationContext());
        String token = "";
        if (accessToken != null) {
            token = accessToken.c();
        }

        v.a(this, getString(R.string.SINA_KEY)).a(this, request, token,
                new WeiboShareAuthListener(this));
    }

    public void shortUrl() {
        com.sina.weibo.sdk.a.b_2 accessToken = WeiboTokenStore.readAccessToken(this);
        ShortUrlApi shortUrlApi = new ShortUrlApi(this,
                getString(R.string.SINA_KEY), accessToken);
        shortUrlApi.shorten(new String[] { mPageUrl }, new ShortUrlListener(this));
    }
}
