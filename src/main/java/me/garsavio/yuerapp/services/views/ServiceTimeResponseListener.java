/*
 * Receives the schedule of service times, stores it in the activity's mData, and builds the picker
 * only if the activity judges the data valid; otherwise it shows the same error toast as a failed
 * request.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import java.util.ArrayList;

import com.android.volley.Response;
import me.garsavio.yuerapp.services.model.DateSchedule;

final class ServiceTimeResponseListener implements Response.Listener {
    final SetServiceTimeActivity activity;

    ServiceTimeResponseListener(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    private void onServiceTimeData(ArrayList<DateSchedule> data) {
        this.activity.mData = data;
        if (this.activity.isDataValid()) {
            this.activity.checkSavedTime();
            this.activity.initView();
            return;
        }
        this.activity.showToast("服务时间错误", Toast.LENGTH_LONG);
    }

    public final void onResponse(Object response) {
        ArrayList<DateSchedule> data = (ArrayList) response;
        // mData is assigned before validation, so it holds the new list even when that list is
        // invalid. checkSavedTime runs before initView, so a saved time can shape the first
        // render.
        this.activity.mData = data;
        if (this.activity.isDataValid()) {
            this.activity.checkSavedTime();
            this.activity.initView();
            return;
        }
        this.activity.showToast("服务时间错误", Toast.LENGTH_LONG);
    }
}
