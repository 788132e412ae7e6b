/*
 * Runs off the UI thread to mark every message in MessageListActivity's current list as read. It
 * sets is_readed to 1 on each one and saves it through dbManager. Types 0 and 2 use yuerMessages
 * and type 1 uses doctorMessages. Unlike ClearMessagesTask, it leaves the lists intact. It
 * finishes by posting what=0, which MessageHandler answers by refreshing the adapters.
 */
package me.garsavio.yuerapp.usercenter.views;

import java.util.Iterator;

import me.garsavio.model.payment.MessageItem;
import me.garsavio.yuerapp.usercenter.model.UserMessage;

final class MarkAllReadTask implements Runnable {
    final MessageDialogClickListener listener;

    MarkAllReadTask(MessageDialogClickListener messageDialogClickListener) {
        this.listener = messageDialogClickListener;
    }

    @Override
    public final void run() {
        switch (this.listener.activity.type) {
            case 0:
                // A null or empty list is skipped without error, and the handler message below is
                // still sent.
                if (this.listener.activity.yuerMessages != null && this.listener.activity.yuerMessages.size() > 0) {
                    Iterator it = this.listener.activity.yuerMessages.iterator();
                    while (it.hasNext()) {
                        UserMessage message = (UserMessage) it.next();
                        message.is_readed = 1;
                        this.listener.activity.dbManager.updatePublicMsg(message);
                    }
                }
                break;
            case 1:
                if (this.listener.activity.doctorMessages != null && this.listener.activity.doctorMessages.size() > 0) {
                    Iterator it = this.listener.activity.doctorMessages.iterator();
                    while (it.hasNext()) {
                        MessageItem message = (MessageItem) it.next();
                        message.is_readed = 1;
                        this.listener.activity.dbManager.updateDoctorMsg(message);
                    }
                }
                break;
            case 2:
                if (this.listener.activity.yuerMessages != null && this.listener.activity.yuerMessages.size() > 0) {
                    Iterator it = this.listener.activity.yuerMessages.iterator();
                    while (it.hasNext()) {
                        UserMessage message = (UserMessage) it.next();
                        message.is_readed = 1;
                        this.listener.activity.dbManager.updatePublicMsg(message);
                    }
                }
                break;
        }
        // This is posted on every path, including an unknown type, so the activity gets a refresh
        // signal after each run of this task.
        this.listener.activity.handler.sendEmptyMessage(0);
    }
}
