/*
 * Entry activity that the WeChat SDK launches with login and share results. A successful login
 * starts a two-step chain: a token thread, then a handler post, then a profile thread. Each
 * failure along the way comes back through onLoginFailed, which dismisses the dialog, broadcasts
 * the error and finishes the activity. Share results are mapped to a success or failure local
 * broadcast, and the activity finishes right away.
 */
package me.garsavio.weixinhelper.wxapi;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.weixinhelper.WeixinHelper;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class WXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    /**
     * Bound to the thread that constructs the activity. Workers post their results here, and
     * onDestroy drops any pending posts so none run after the activity is gone.
     */
    Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, WeixinHelper.getWXId(this), true);
        // The SDK parses the intent and calls back onReq or onResp on this object.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() returning the latest intent when the activity is reused.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // do nothing
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp sendResp = (SendAuth.Resp) resp;
            // The state sent with the auth request; it is carried through the token step.
            String state = sendResp.state;
            int errMsgId = 0;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    errMsgId = R.string.wechat_auth_deny;
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    errMsgId = R.string.wechat_auth_cancel;
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    // Sent as soon as authorization succeeds, before the token and profile are
                    // fetched, so listeners hear of login before the profile broadcast arrives.
                    Intent intent = new Intent("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_ONLY_LOGIN_SUCCESS");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

                    // The dialog stays up until onLoginFailed dismisses it; on success the profile
                    // task finishes the activity instead.
                    showProgressDialog(getString(R.string.wechat_retrieving_info));
                    getWXAccessToken(WeixinHelper.getWXId(this), WeixinHelper.getWXSecret(this), sendResp.code, state);
                    break;

                default:
                    errMsgId = R.string.wechat_login_failed;
                    break;
            }

            // errMsgId stays 0 only for ERR_OK, so only the other codes end the flow here; for
            // example, ERR_USER_CANCEL reports the cancel message.
            if (errMsgId != 0) {
                onLoginFailed(getString(errMsgId));
            }
        } else if (resp instanceof SendMessageToWX.Resp) {
            int errMsgId = 0;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    errMsgId = R.string.weixin_share_deny;
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    errMsgId = R.string.weixin_share_cancel;
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    String statusCodeStr = "Success";
                    errMsgId = R.string.weixin_share_success;
                    Map<String, Object> parameters = new HashMap<String, Object>();
                    parameters.put("WeiXinShareResponse", statusCodeStr);

                    Intent intent = new Intent("me.garsavio.weixinhelper.WeixinHelper.share_succeed");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;

                default:
                    errMsgId = R.string.weixin_share_unknown;
                    break;
            }

            // For example, ERR_AUTH_DENIED broadcasts the share-deny message under error_msg;
            // ERR_OK sends only the success broadcast above.
            if (resp.errCode != BaseResp.ErrCode.ERR_OK){
                Intent intent = new Intent("me.garsavio.weixinhelper.WeixinHelper.share_failed");
                intent.putExtra("error_msg", getString(errMsgId));
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }

            // A share result always closes the activity, whatever the code.
            finish();
        }
    }

    /**
     * Touches the dialog, so it must run on the activity's thread; workers reach it only through
     * posts to mHandler.
     */
    final void onLoginFailed(String message) {
        dismissProgressDialog();

        Intent intent = new Intent("me.garsavio.weixinhelper.WeixinHelper.ACTION_WX_AUTH_FAILED");
        intent.putExtra("error_msg", message);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        finish();
    }

    /*
     * https://api.weixin.qq.com/sns/oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code
     */
    public void getWXAccessToken(final String appId, final String appSecret, final String authCode, final String state) {
        // Each request runs on a new thread because getWXServerResult blocks on the network.
        Runnable runnable = new AccessTokenTask(this, appId, appSecret, authCode, state);
        new Thread(runnable).start();
    }

    /*
     * https://api.weixin.qq.com/sns/userinfo?access_token=ACCESS_TOKEN&openid=OPENID
     */
    public void getWXUserInfo(final String openId, final String accessToken, final String state) {
        Runnable runnable = new UserInfoTask(this, accessToken, openId);
        new Thread(runnable).start();
    }

    /**
     * Performs a blocking GET and returns the body decoded as UTF-8 only for status codes from 200
     * to 299; a 404 reply or an IOException gives null.
     */
    static String getWXServerResult(final String url) {
        String result = null;
        HttpGet httpGet = new HttpGet(url);
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse response = httpClient.execute(httpGet);
            int status = response.getStatusLine().getStatusCode();
            if (status >= HttpStatus.SC_OK && status < HttpStatus.SC_MULTIPLE_CHOICES) {
                result = EntityUtils.toString(response.getEntity(), "UTF-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * At most one dialog is tracked; it is null when none is showing.
     */
    private ProgressDialog mProgressDialog = null;

    public void showProgressDialog(final String message) {
        // Any existing dialog is dismissed first so it is not left on screen when the reference is
        // replaced.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setMessage(message);
        // Not cancelable, so the Back button cannot hide it while requests run.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Cleared so a second dismiss call does nothing.
            mProgressDialog = null;
        }
    }
}
