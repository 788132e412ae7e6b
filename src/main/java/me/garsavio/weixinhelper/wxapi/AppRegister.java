/*
 * Broadcast receiver that, on every broadcast it gets, builds a WeChat API instance and registers
 * the configured login app id with it.
 */
package me.garsavio.weixinhelper.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import me.garsavio.weixinhelper.WeixinHelper;

public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// The instance is created without an app id; the id is supplied by the registration call.
		IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(WeixinHelper.getWXId(context));
	}
}
