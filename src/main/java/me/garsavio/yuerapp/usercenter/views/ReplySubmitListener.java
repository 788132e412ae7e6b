package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.ab;

final class ReplySubmitListener implements ab {
    final ReplyDialogOkListener outer;

    ReplySubmitListener(ReplyDialogOkListener replyDialogOkListener) {
        outer = replyDialogOkListener;
    }

    /**
     * The success payload is ignored; nothing changes on screen here.
     */
    @Override
    public final void a(Object paramObject) {
    }
}
