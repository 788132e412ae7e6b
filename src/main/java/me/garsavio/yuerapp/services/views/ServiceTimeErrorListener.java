package me.garsavio.yuerapp.services.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class ServiceTimeErrorListener implements aa {
    final SetServiceTimeActivity activity;

    ServiceTimeErrorListener(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    /**
     * Network failures show the same toast as invalid data in ServiceTimeResponseListener.
     */
    public final void onErrorResponse(ag error) {
        this.activity.showToast("服务时间错误", 1);
    }
}
