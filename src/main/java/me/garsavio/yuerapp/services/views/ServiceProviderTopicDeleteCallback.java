/*
 * Handles the server reply to a topic delete sent by ServiceProviderTopicDeleteConfirmListener. On
 * success it passes that listener's topic to the fragment's refreshAfterDeleteTag. Otherwise it
 * shows the server's message in a short toast.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.Toast;

import me.garsavio.libs.ApiResult;

final class ServiceProviderTopicDeleteCallback implements com.android.volley.Response.Listener {
    final ServiceProviderTopicDeleteConfirmListener listener;

    ServiceProviderTopicDeleteCallback(ServiceProviderTopicDeleteConfirmListener serviceProviderTopicDeleteConfirmListener) {
        this.listener = serviceProviderTopicDeleteConfirmListener;
    }

    /**
     * Branches the same way as onResponse, for a reply that is already an ApiResult.
     */
    private void handleResponse(ApiResult result) {
        if (result.success) {
            listener.fragment.refreshAfterDeleteTag(listener.topic);
        } else {
            listener.fragment.showToast(result.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The reply arrives untyped and must be an ApiResult for this cast to succeed.
        ApiResult result = (ApiResult) response;
        if (result.success) {
            listener.fragment.refreshAfterDeleteTag(listener.topic);
        } else {
            listener.fragment.showToast(result.msg, Toast.LENGTH_SHORT);
        }
    }
}
