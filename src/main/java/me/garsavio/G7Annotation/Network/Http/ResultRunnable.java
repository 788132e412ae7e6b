package me.garsavio.G7Annotation.Network.Http;

import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpRequestCallback;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpResponse;

/**
 * Delivers the finished response to one callback. One is posted per callback, and only when the
 * request was not cancelled.
 */
final class ResultRunnable implements Runnable {

	final RequestTask task;
	final G7HttpRequestCallback callback;
	final G7HttpResponse response;

	ResultRunnable(RequestTask _task, G7HttpRequestCallback _callback,
			G7HttpResponse _response) {
		this.task = _task;
		this.callback = _callback;
		this.response = _response;
	}

	@Override
	public final void run() {
		this.callback.onRequestReturn(this.response);
	}
}
