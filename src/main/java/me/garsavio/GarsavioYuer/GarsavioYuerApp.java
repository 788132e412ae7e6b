/*
 * Customises the shared Doctor application class for this app: it reports its own app id, forces
 * DEBUG off after base setup, and starts CYNativeTool detection with the vendor and the device id.
 */
package me.garsavio.GarsavioYuer;

import me.garsavio.GarsavioDoctor.GarsavioDoctorApp;
import me.garsavio.model.app.AppConfig;
import me.garsavio.chunyutool.CYNativeTool;

public class GarsavioYuerApp extends GarsavioDoctorApp {

	public GarsavioYuerApp() {
		
	}

	@Override
	public int appId() {
		return 35;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// Set after super.onCreate, so it overrides any value the base class assigned during its
		// own setup.
		DEBUG = false;
		
    	CYNativeTool.startDetect(this, AppConfig.Vendor, me.garsavio.cyutil.os.DeviceInfo.getInstance(this).getDeviceId());
	}

}
