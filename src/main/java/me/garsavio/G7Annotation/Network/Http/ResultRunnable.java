/*
 * Carries one RequestResult to one callback so RequestTask can post it to the main-looper handler,
 * where onRequestReturn receives the finished response.
 */
package me.garsavio.G7Annotation.Network.Http;

import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestResult;

final class ResultRunnable implements Runnable {

	final RequestTask task;
	final RequestCallback callback;
	final RequestResult response;

	ResultRunnable(RequestTask _task, RequestCallback _callback,
			RequestResult _response) {
		this.task = _task;
		this.callback = _callback;
		this.response = _response;
	}

	@Override
	public final void run() {
		this.callback.onRequestReturn(this.response);
	}
}
