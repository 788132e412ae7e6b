/*
 * Runs one G7HttpRequest on an executor thread through BackgroundTask and passes each lifecycle
 * step to every callback by posting a runnable to G7HttpClient.sHandler, which getInstance binds
 * to the main looper. When the task finishes or is canceled, it also drops its own entry from the
 * client's task list.
 */
package me.garsavio.G7Annotation.Network.Http;

import android.util.Pair;

import java.lang.ref.WeakReference;

import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpRequest;
import me.garsavio.request.RequestCallback;
import me.garsavio.request.RequestResult;
import me.garsavio.request.BackgroundTask;

final class RequestTask extends BackgroundTask {
	final G7HttpClient client;
	final RequestCallback[] callbacks;
	final G7HttpRequest request;

	RequestTask(final G7HttpClient _client,
			RequestCallback[] _callbacks, final G7HttpRequest _request) {
		this.client = _client;
		this.callbacks = _callbacks;
		this.request = _request;
	}

	/**
	 * Matches by identity of the weakly held task; breaking right after the removal ends the loop
	 * before the changed list is iterated again.
	 */
	private void removeTaskRecord() {
		for (Pair<Integer, WeakReference<BackgroundTask>> pair : client.mTasks) {
			if (pair.second.get() == this) {
				client.mTasks.remove(pair);
				break;
			}
		}
	}

	private void deliverResult(RequestResult result) {
		super.onPostExecute(result);
		// A request whose cancel flag is set gets no result callbacks.
		if (!request.isCanceled()) {
			removeTaskRecord();
			for (RequestCallback callback : this.callbacks) {
				G7HttpClient.sHandler.post(new ResultRunnable(this, callback, result));
			}
		}
	}

	private void notifyProgress(Integer... progresses) {
		for (RequestCallback callback : this.callbacks) {
			G7HttpClient.sHandler.post(new ProgressRunnable(this, callback,
					progresses));
		}
	}

	private RequestResult executeRequest() {
		return this.request.execute();
	}

	private void deliverCancelled(RequestResult response) {
		super.onPostExecute(response);
		// Marks the request canceled, the flag that execute and readInputStream check.
		request.cancel();
		removeTaskRecord();

		for (RequestCallback callback : this.callbacks) {
			G7HttpClient.sHandler
					.post(new CancelledRunnable(this, callback, response));
		}
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return executeRequest();
	}

	@Override
	protected final void onCancelled(Object lastParams) {
		deliverCancelled((RequestResult) lastParams);
	}

	@Override
	protected final void onPostExecute(Object lastParams) {
		deliverResult((RequestResult) lastParams);
	}

	/**
	 * Posting instead of calling directly runs each callback on the handler's looper, after the
	 * current message.
	 */
	@Override
	protected final void onPreExecute() {
		for (RequestCallback callback : this.callbacks) {
			G7HttpClient.sHandler.post(new PreExecuteRunnable(this, callback));
		}
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {
		notifyProgress((Integer[]) values);
	}
}
