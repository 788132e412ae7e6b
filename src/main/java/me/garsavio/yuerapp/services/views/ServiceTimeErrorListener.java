/*
 * On any Volley error while loading service times, shows a long toast with a fixed error text;
 * nothing is retried and the picker views are not built.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ServiceTimeErrorListener implements Response.ErrorListener {
    final SetServiceTimeActivity activity;

    ServiceTimeErrorListener(SetServiceTimeActivity setServiceTimeActivity) {
        this.activity = setServiceTimeActivity;
    }

    public final void onErrorResponse(VolleyError error) {
        this.activity.showToast("服务时间错误", Toast.LENGTH_LONG);
    }
}
