/*
 * Cancel-button handler created together with the dialog's processor. A click is forwarded with
 * its view to CircleTopicReplyDialog.onCancelClick, where the dialog decides what cancelling does.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class ReplyDialogCancelListener implements View.OnClickListener {
    final CircleTopicReplyDialog$$Processor processor;
    final CircleTopicReplyDialog dialog;

    ReplyDialogCancelListener(CircleTopicReplyDialog$$Processor circleTopicReplyDialog$$Processor, CircleTopicReplyDialog circleTopicReplyDialog) {
  this.processor = circleTopicReplyDialog$$Processor;
        this.dialog = circleTopicReplyDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.onCancelClick(view);
    }
}
