/*
 * Runs off the UI thread to hide every message in MessageListActivity's current list. Each message
 * gets visable set to 1 and is written back through dbManager, then the in-memory list is emptied.
 * The activity's type picks the list: 0 and 2 both use yuerMessages, and 1 uses doctorMessages.
 * When done it posts what=1 to the activity's handler, which MessageHandler treats as a finished
 * clear.
 */
package me.garsavio.yuerapp.usercenter.views;

import java.util.Iterator;

import me.garsavio.model.payment.MessageItem;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

final class ClearMessagesTask implements Runnable {
    final MessageDialogClickListener listener;

    ClearMessagesTask(MessageDialogClickListener messageDialogClickListener) {
        this.listener = messageDialogClickListener;
    }

    @Override
    public final void run() {
        // A type other than 0, 1 or 2 skips all the work but still reaches the completion message
        // below.
        switch (this.listener.activity.type) {
            case 0:
                if (this.listener.activity.yuerMessages != null && this.listener.activity.yuerMessages.size() > 0) {
                    Iterator it = this.listener.activity.yuerMessages.iterator();
                    while (it.hasNext()) {
                        UserMessage message = (UserMessage) it.next();
                        message.visable = 1;
                        this.listener.activity.dbManager.updatePublicMsg(message);
                    }
                    // The list is cleared after the loop, not inside it, because changing the list
                    // while the iterator walks it would throw ConcurrentModificationException.
                    this.listener.activity.yuerMessages.clear();
                }
                break;
            case 1:
                if (this.listener.activity.doctorMessages != null && this.listener.activity.doctorMessages.size() > 0) {
                    Iterator it = this.listener.activity.doctorMessages.iterator();
                    while (it.hasNext()) {
                        MessageItem message = (MessageItem) it.next();
                        message.visable = 1;
                        this.listener.activity.dbManager.updateDoctorMsg(message);
                    }
                    this.listener.activity.doctorMessages.clear();
                }
                break;
            case 2:
                if (this.listener.activity.yuerMessages != null && this.listener.activity.yuerMessages.size() > 0) {
                    Iterator it = this.listener.activity.yuerMessages.iterator();
                    while (it.hasNext()) {
                        UserMessage message = (UserMessage) it.next();
                        message.visable = 1;
                        this.listener.activity.dbManager.updatePublicMsg(message);
                    }
                    this.listener.activity.yuerMessages.clear();
                }
                break;
        }
        // This is sent even when nothing was cleared. MessageDialogClickListener showed a progress
        // dialog for this task, and MessageHandler dismisses it when this message arrives.
        this.listener.activity.handler.sendEmptyMessage(1);
    }
}
