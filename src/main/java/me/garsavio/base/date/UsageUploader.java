/*
 * Reports a page visit by sending a UsageReportRequest, carrying the device id and page name,
 * through a fresh OperationScheduler.
 */
package me.garsavio.base.date;

import android.content.Context;

import me.garsavio.cyutil.os.DeviceInfo;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationScheduler;
import me.garsavio.model.f.request.UsageReportRequest;

public final class UsageUploader {
    public static void uploadUsageInfo(Context context, String page) {
        // Passes no callback; the wrapper then ignores the result.
        uploadUsageInfo(context, page, null);
    }

    public static void uploadUsageInfo(Context context, String page, OperationCallback oc) {
        OperationScheduler scheduler = new OperationScheduler(context);
        String deviceId = DeviceInfo.getInstance(context.getApplicationContext()).getDeviceId();
        // The callback is wrapped so that a null oc is tolerated.
        scheduler.sendOperation(new UsageReportRequest(deviceId, page, new OperationCallbackWrapper(oc)));
    }
}
