/*
 * Handles the server's answer to a reply deletion. On success the fragment is refreshed for the
 * deleted comment; otherwise the server's message appears as a short toast.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.widget.Toast;

import com.android.volley.Response;
import me.garsavio.libs.ApiResult;

final class DeleteReplyListener implements Response.Listener {
    final DeleteReplyConfirmListener outer;

    DeleteReplyListener(DeleteReplyConfirmListener deleteReplyConfirmListener) {
        outer = deleteReplyConfirmListener;
    }

    @Override
    public final void onResponse(Object response) {
        ApiResult apiResult = (ApiResult) response;
        if (apiResult.success) {
            outer.fragment.refreshAfterDeleteTag(outer.comment);
        } else {
            outer.fragment.showToast(apiResult.msg, Toast.LENGTH_SHORT);
        }
    }
}
