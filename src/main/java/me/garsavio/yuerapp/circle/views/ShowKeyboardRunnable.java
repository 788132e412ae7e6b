/*
 * Shows the soft keyboard for the reply dialog's edit field. Because it is a Runnable, it can be
 * posted to run later.
 */
package me.garsavio.yuerapp.circle.views;

import me.garsavio.cyutil.os.SystemUtils;

final class ShowKeyboardRunnable implements Runnable {
    final CircleTopicReplyDialog dialog;

    ShowKeyboardRunnable(CircleTopicReplyDialog circleTopicReplyDialog) {
        this.dialog = circleTopicReplyDialog;
    }

    @Override
    public final void run() {
        SystemUtils.showSoftKeyBoard(this.dialog.getAppContext(), this.dialog.mEditView);
    }
}
