/*
 * Restarts the service's poll thread when it is dead or absent, and either way reposts itself
 * every 300000 ms, five minutes.
 */
package me.garsavio.yuerapp.push;

import me.garsavio.cyutil.os.LogUtils;

final class PushWatchdog implements Runnable {
	final PushNotificationService service;

	PushWatchdog(PushNotificationService service) {
		this.service = service;
	}

	@Override
	public final void run() {
		if (service.thread != null && service.thread.isAlive()) {
			LogUtils.debug("thread is still alive");
			service.handler.postDelayed(service.runnable, 300000);
		} else {
			LogUtils.debug("found thread get killed");
			service.startNewPush();
			service.handler.postDelayed(service.runnable, 300000);
		}
	}

}
