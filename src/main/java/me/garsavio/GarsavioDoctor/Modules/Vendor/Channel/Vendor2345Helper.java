package me.garsavio.GarsavioDoctor.Modules.Vendor.Channel;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.network.OperationScheduler;

/**
 * A build for the "2345" app store reports its first start to the server once, with the device id.
 */
public final class Vendor2345Helper {
    private static final String VENDOR = "2345";
    private static final String KEY_SENT = "vendor_2345_sent";

    private Vendor2345Helper() {
    }

    public static boolean is2345Vendor() {
        return VENDOR.equals(AppConfig.Vendor);
    }

    public static void send2345Notif(Context context, OperationScheduler scheduler) {
        if (PreferenceUtils.get(context, KEY_SENT, false)) {
            return;
        }
        PreferenceUtils.set(context, KEY_SENT, true);
        scheduler.sendOperation(new ObjectRequest("/api/vendor/2345/activate/?device_id="
                + DeviceInfo.getInstance(context).getDeviceId(), null, null));
    }
}
