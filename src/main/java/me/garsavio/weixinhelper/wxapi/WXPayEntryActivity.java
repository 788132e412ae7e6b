/*
 * Receives WeChat payment results. It registers the payment app id, hands the launching or new
 * intent to the SDK, and for each response posts the raw error code, wrapped in StatusCode, on the
 * default EventBus before finishing. Subscribers decide what each code means; this activity only
 * relays it.
 */
package me.garsavio.weixinhelper.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.weixinhelper.WeixinHelper;
import me.garsavio.yuerapp.services.model.StatusCode;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI api;

    public static final int ERROR_OK = 0;   // 支付成功
    public static final int ERR_COMM = -1;
    public static final int ERR_USER_CANCEL = -2;
    public static final int ERR_SENT_FAILED = -3;
    public static final int ERR_AUTH_DENIED = -4;
    public static final int ERR_UNSUPPORT = -5;

    private static final String TAG = "WXPayEntryActivity";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows an empty layout while the SDK dispatches the result.
        setContentView(R.layout.empty_view);

        // Uses the payment app id, which is separate from the login id that WXEntryActivity uses.
        api = WXAPIFactory.createWXAPI(this, WeixinHelper.getWXPayId(this), false);
        api.registerApp(WeixinHelper.getWXPayId(this));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	
    	setIntent(intent);
        api.handleIntent(intent, this);
    }

	@Override
	public void onReq(BaseReq req) {
	    // do nothing
	}

	@Override
	public void onResp(BaseResp resp) {
	    new StringBuilder().append("onPayFinish, errCode =").append(resp.errCode);
	    // Subscribers get the SDK code unchanged, for example 0 when payment succeeds.
	    EventBus.getDefault().post(new StatusCode(resp.errCode));
	    // Finishes on every response, so the activity never stays open after the SDK answers.
	    finish();
	}
}
