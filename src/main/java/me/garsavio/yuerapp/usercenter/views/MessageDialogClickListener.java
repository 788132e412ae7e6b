/*
 * Handles the choice made in MessageListActivity's message action dialog. Item 0 starts
 * MarkAllReadTask and item 1 starts ClearMessagesTask, each on a new thread.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;

final class MessageDialogClickListener implements DialogInterface.OnClickListener {
    final MessageListActivity activity;

    MessageDialogClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0: mark all as read, 1: clear all
        switch (which) {
            case 0:
                new Thread(new MarkAllReadTask(this)).start();
                return;
            case 1:
                new Thread(new ClearMessagesTask(this)).start();
                // Only the clear path shows a progress dialog. MessageHandler dismisses it once
                // ClearMessagesTask posts what=1.
                this.activity.showProgressDialog(this.activity.getString(R.string.loading));
                return;
            default:
                return;
        }
    }
}
