/*
 * Clears the task's request and forwards flag and payload; payload is null for PUSH_NETFAIL and
 * PUSH_TIMEOUT.
 */
package me.garsavio.yuerapp.push;

import android.os.Handler;
import android.os.Message;

final class PushTaskHandler extends Handler{
	final PushTask task;
	
	PushTaskHandler(PushTask task) {
		this.task = task;
	}
	
	@Override
	public final void handleMessage(Message msg) {
		task.get = null;
		task.callback.onPushReturn(msg.what, (String) msg.obj);
	}
}
