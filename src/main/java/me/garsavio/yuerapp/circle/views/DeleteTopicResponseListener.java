/*
 * Handles the server's answer to a topic delete. On success the fragment drops the deleted topic
 * through refreshAfterDeleteTag; otherwise the server's message is shown as a short toast.
 */
package me.garsavio.yuerapp.circle.views;

import android.widget.Toast;

import com.android.volley.Response;

import me.garsavio.libs.ApiResult;

final class DeleteTopicResponseListener implements Response.Listener {
    final DeleteTopicConfirmListener parent;

    DeleteTopicResponseListener(DeleteTopicConfirmListener deleteTopicConfirmListener) {
        this.parent = deleteTopicConfirmListener;
    }

    private void handleDeleteResult(ApiResult apiResult) {
        if (apiResult.success) {
            this.parent.fragment.refreshAfterDeleteTag(this.parent.topic);
        } else {
            this.parent.fragment.showToast(apiResult.msg, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The cast assumes the delete request delivers an ApiResult; any other type fails here.
        handleDeleteResult((ApiResult) response);
    }
}
