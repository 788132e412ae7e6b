/*
 * OK-button handler created together with the dialog's processor. A click is forwarded with its
 * view to CircleTopicReplyDialog.onOkClick, where the dialog handles the confirmation.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class ReplyDialogOkListener implements View.OnClickListener {
    final CircleTopicReplyDialog$$Processor processor;
    final CircleTopicReplyDialog dialog;

    ReplyDialogOkListener(CircleTopicReplyDialog$$Processor circleTopicReplyDialog$$Processor, CircleTopicReplyDialog circleTopicReplyDialog) {
  this.processor = circleTopicReplyDialog$$Processor;
        this.dialog = circleTopicReplyDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onOkClick(view);
    }
}
