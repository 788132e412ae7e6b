/*
 * Receives the reply-post response; onResponse does nothing, so a posted reply causes no change on
 * screen.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class ReplySubmitListener implements Response.Listener {
    final ReplyDialogOkListener outer;

    ReplySubmitListener(ReplyDialogOkListener replyDialogOkListener) {
        outer = replyDialogOkListener;
    }

    @Override
    public final void onResponse(Object response) {
    }
}
