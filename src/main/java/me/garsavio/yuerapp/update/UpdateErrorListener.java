/*
 * Error listener for the version check request; on error, UpdateManager's preferences and download
 * state are left unchanged.
 */
package me.garsavio.yuerapp.update;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UpdateErrorListener implements Response.ErrorListener {
    final UpdateManager manager;

    UpdateErrorListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        new StringBuilder("QueryUpdateInfoRequest onErrorResponse: ").append(volleyError.getMessage());
    }
}
