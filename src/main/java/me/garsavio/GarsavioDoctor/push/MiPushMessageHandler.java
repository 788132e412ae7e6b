package me.garsavio.GarsavioDoctor.push;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushClient;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;

/**
 * The app's Xiaomi push handler: keeps the registration id that the push service gives.
 */
public final class MiPushMessageHandler extends MiPushClient.MiPushClientCallback {
    public static final String KEY_REG_ID = "mipush_reg_id";
    private final Context mContext;

    public MiPushMessageHandler(Context context) {
        mContext = context.getApplicationContext();
    }

    @Override
    public void onInitializeResult(long resultCode, String reason, String regId) {
        FlurryLogger.debug("mipush init: " + resultCode + " " + reason);
        if (resultCode == 0) {
            PreferenceUtils.set(mContext, KEY_REG_ID, regId);
        }
    }
}
