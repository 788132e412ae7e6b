package me.garsavio.yuerapp.push;

import me.garsavio.cyutil.os.LogUtils;

final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
	final PushNotificationService service;
	// The default handler before this one; it reports the crash and ends the process.
	private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

	CrashLogHandler(PushNotificationService service) {
		this.service = service;
	}

	@Override
	public final void uncaughtException(Thread thread, Throwable ex) {
		LogUtils.debug("uncaught exception");
		if (previous != null) {
			previous.uncaughtException(thread, ex);
		} else {
			ex.printStackTrace();
		}
	}

}
