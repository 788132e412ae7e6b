package me.garsavio.G7Annotation.Network.Http;

import me.garsavio.request.RequestCallback;

/**
 * Tells one callback that its request is about to start.
 */
final class PreExecuteRunnable implements Runnable {

	final RequestTask task;
	final RequestCallback callback;

	PreExecuteRunnable(RequestTask _task, RequestCallback _callback) {
		this.task = _task;
		this.callback = _callback;
	}

	@Override
	public final void run() {
		this.callback.onRequestStart();
	}
}
