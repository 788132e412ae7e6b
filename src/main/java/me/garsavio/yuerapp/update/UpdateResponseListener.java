/*
 * Handles a successful version check. When the response says an update is needed and carries data,
 * it shows the install dialog if that version's APK is already complete; otherwise it starts the
 * download, which happens only on Wi-Fi.
 */
package me.garsavio.yuerapp.update;

import com.android.volley.Response;

import me.garsavio.yuerapp.update.model.UpdateData;
import me.garsavio.yuerapp.update.model.UpdateResponse;

final class UpdateResponseListener implements Response.Listener {
    final UpdateManager manager;

    UpdateResponseListener(UpdateManager updateManager) {
        this.manager = updateManager;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        UpdateResponse updateResponse = (UpdateResponse) response;
        new StringBuilder("QueryUpdateInfoRequest onResponse: ").append(updateResponse);
        // Works on the singleton rather than the manager passed to the constructor; both refer to
        // the same object when created through getInstance.
        UpdateManager instance = UpdateManager.getInstance();
        if (updateResponse != null && updateResponse.isNeedUpdate) {
            UpdateData data = updateResponse.data;
            if (data != null) {
                if (instance.isApkComplete(data.version)) {
                    instance.showInstallDialog();
                } else {
                    instance.startDownloading(updateResponse);
                }
            }
        }
    }
}
