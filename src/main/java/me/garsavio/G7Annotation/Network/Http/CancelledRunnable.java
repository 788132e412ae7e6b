package me.garsavio.G7Annotation.Network.Http;

import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestResult;

/**
 * Tells one callback that its request was cancelled.
 */
final class CancelledRunnable implements Runnable {

	final RequestTask task;
	final RequestCallback callback;
	final RequestResult response;

	CancelledRunnable(RequestTask _task, RequestCallback _callback,
			RequestResult _response) {
		this.task = _task;
		this.callback = _callback;
		this.response = _response;
	}

	@Override
	public final void run() {
		this.callback.onRequestCancelled(this.response);
	}
}
