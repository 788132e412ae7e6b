/*
 * Receives completion messages from the background message tasks on the thread this handler was
 * created on, and updates MessageListActivity there. For any message it dismisses the progress
 * dialog and refreshes whichever adapters exist. After a clear (what=1) it also hides the
 * navigation button.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
    final MessageListActivity activity;

    MessageHandler(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // This runs for every what value, including the mark-read case where no progress dialog
        // was shown.
        this.activity.dismissProgressDialog();
        // 0: messages marked as read, 1: messages cleared
        switch (msg.what) {
            case 0:
                if (this.activity.mAdapter != null) {
                    this.activity.mAdapter.notifyDataSetChanged();
                }
                if (this.activity.mDoctorAdapter != null) {
                    this.activity.mDoctorAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                if (this.activity.mAdapter != null) {
                    this.activity.mAdapter.notifyDataSetChanged();
                }
                if (this.activity.mDoctorAdapter != null) {
                    this.activity.mDoctorAdapter.notifyDataSetChanged();
                }
                // After a clear the list is empty, so the navigation button is hidden.
                this.activity.showNaviBtn(false);
                return;
            default:
                return;
        }
    }
}
