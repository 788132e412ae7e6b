/*
 * Receives results from the WeChat SDK. onCreate builds the API with the app id and hands it the
 * launching intent, and handleIntent reports back through onReq or onResp on this activity. onResp
 * turns the response code into a toast. On success (code 0) it also logs a Flurry event and sends
 * a local "share_succeed" broadcast. Both onCreate and onResp call finish, so the activity shows
 * no screen of its own.
 */
package me.garsavio.GarsavioDoctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;
import com.tencent.mm.sdk.openapi.BaseReq;
import com.tencent.mm.sdk.openapi.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.SNSUtils.SNSConstants;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		wxApi = WXAPIFactory.createWXAPI(this, SNSConstants.WX_APP_ID);
		wxApi.handleIntent(getIntent(), this);
		
		this.finish();
	}

	@Override
	public void onReq(BaseReq req) {
		// Incoming requests only get a short toast; nothing else is done with req.
		Toast.makeText(this, "req", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onResp(BaseResp resp) {
		int strId = StringRes.weixin_share_unknown;
		switch(resp.errCode) {
		// Default falls through with -1 and -3, so any code not listed, say 5, shows the
		// unknown-result text.
		default:
		case -1:
		case -3:
			strId = StringRes.weixin_share_unknown;
			break;
		case -2:
			strId = StringRes.weixin_share_cancel;
			break;
		case -4:
			strId = StringRes.weixin_share_deny;
			break;
		case 0:
			strId = StringRes.weixin_share_success;
			Map<String, String> flurrMap = new HashMap<String, String>();
			flurrMap.put("WeiXinShareResponse", "Success");
			FlurryAgent.logEvent("WeiXinShareEvent", flurrMap);
			// In-process listeners for "share_succeed" hear of a share only on code 0; cancel,
			// deny and unknown results send nothing.
			Intent intent = new Intent("share_succeed");
			LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
			break;
		}
		Toast.makeText(this, strId, Toast.LENGTH_SHORT).show();
		
		this.finish();
	}
}
