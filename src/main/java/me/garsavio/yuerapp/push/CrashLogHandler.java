package me.garsavio.yuerapp.push;

import me.garsavio.cyutil.os.LogUtils;

final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
	final PushNotificationService service;

	CrashLogHandler(PushNotificationService service) {
		this.service = service;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		LogUtils.debug("uncaught exception");
	}

}
