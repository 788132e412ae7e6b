package me.garsavio.G7Annotation.Network.Http;

import android.util.Pair;

import java.lang.ref.WeakReference;

import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpRequest;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpRequestCallback;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7HttpResponse;
import me.garsavio.G7Annotation.OS.AsyncTask;

/**
 * Runs one G7HttpRequest in the background and posts each phase to every callback through the
 * main-thread handler, in array order.
 */
final class RequestTask extends AsyncTask {
	final G7HttpClient client;
	final G7HttpRequestCallback[] callbacks;
	final G7HttpRequest request;

	RequestTask(final G7HttpClient _client,
			G7HttpRequestCallback[] _callbacks, final G7HttpRequest _request) {
		this.client = _client;
		this.callbacks = _callbacks;
		this.request = _request;
	}

	private void removeTaskRecord() {
		for (Pair<Integer, WeakReference<AsyncTask>> pair : client.mTasks) {
			// Matches by identity. Entries whose reference was cleared never match.
			if (pair.second.get() == this) {
				// Stops right after removing, because iterating on would hit the modified list.
				client.mTasks.remove(pair);
				break;
			}
		}
	}

	private void deliverResult(G7HttpResponse result) {
		super.onPostExecute(result);
		// If the request's own cancel flag is set, nothing is posted and its record stays in
		// mTasks.
		if (!request.isCanceled()) {
			removeTaskRecord();
			for (G7HttpRequestCallback callback : this.callbacks) {
				G7HttpClient.sHandler.post(new ResultRunnable(this, callback, result));
			}
		}
	}

	private void notifyProgress(Integer... progresses) {
		for (G7HttpRequestCallback callback : this.callbacks) {
			G7HttpClient.sHandler.post(new ProgressRunnable(this, callback,
					progresses));
		}
	}

	private G7HttpResponse executeRequest() {
		return this.request.execute();
	}

	private void deliverCancelled(G7HttpResponse response) {
		super.onPostExecute(response);
		// Sets the flag that readInputStream and execute check, so they stop using the body.
		request.cancel();
		removeTaskRecord();

		for (G7HttpRequestCallback callback : this.callbacks) {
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
		deliverCancelled((G7HttpResponse) lastParams);
	}

	@Override
	protected final void onPostExecute(Object lastParams) {
		deliverResult((G7HttpResponse) lastParams);
	}

	@Override
	protected final void onPreExecute() {
		for (G7HttpRequestCallback callback : this.callbacks) {
			G7HttpClient.sHandler.post(new PreExecuteRunnable(this, callback));
		}
	}

	@Override
	protected final void onProgressUpdate(Object[] values) {
		// Values come from publishProgress in readInputStream, which always passes an Integer[].
		notifyProgress((Integer[]) values);
	}
}
