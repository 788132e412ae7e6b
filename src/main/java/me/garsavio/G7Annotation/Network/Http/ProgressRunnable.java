/*
 * Carries one progress array to one callback so RequestTask can post it to the main-looper
 * handler, where onRequestProgress runs.
 */
package me.garsavio.G7Annotation.Network.Http;

import me.garsavio.request.RequestCallback;

final class ProgressRunnable implements Runnable {

	final RequestTask task;
	final RequestCallback callback;
	final Integer[] progress;

	ProgressRunnable(RequestTask _task, RequestCallback _callback,
			Integer[] _progress) {
		this.task = _task;
		this.callback = _callback;
		this.progress = _progress;
	}

	@Override
	public final void run() {
		this.callback.onRequestProgress(this.progress);
	}
}
