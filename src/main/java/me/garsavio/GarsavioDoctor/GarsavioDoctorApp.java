/*
 * Application subclass that supplies app-specific settings to GarsavioApp: push configuration, app
 * id 0, telecom VIP off and unicom VIP shown. onCreate runs the base initialization, then clears
 * DEBUG and starts CYNativeTool detection with the vendor and the device id.
 */
package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioApp.GarsavioApp;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.push.MiPushConf;
import me.garsavio.chunyutool.CYNativeTool;

public class GarsavioDoctorApp extends GarsavioApp {

	// 小米推送api key
	@Override
	protected MiPushConf getMiPushConf() {
		return new MiPushConf("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
	}

	@Override
	public int appId() {
		return 0;
	}

	@Override
	public boolean isTelecomVip() {
		return false;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// 关闭调试模式
		DEBUG = false;
		CYNativeTool.startDetect(this, AppConfig.Vendor, me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId());
	}

	@Override
	public boolean showUnicomVip() {
		return true;
	}
}
