/*
 * Background task that runs one HttpRequest and reports its life cycle to every listener.
 * doInBackground runs the request; the start, progress, result and cancel hooks each post one
 * notifier per listener to HttpClient2's main-looper handler. Finishing or cancelling drops this
 * task's entry from the client's mTasks list. A request marked cancelled gets no result callback.
 */
package me.garsavio.request;

import android.util.Pair;

import java.lang.ref.WeakReference;

final class RequestTask extends RequestTask2 {
    final HttpClient2 client;
    final RequestCallback[] listeners;
    final HttpRequest request;

    RequestTask(HttpClient2 client, RequestCallback[] listeners, HttpRequest request) {
        this.client = client;
        this.listeners = listeners;
        this.request = request;
    }

    private void removeTask() {
        // Matches by identity against each weak reference's referent, and returns after the first
        // removal so the loop never continues over the changed list.
        for (Pair<Integer, WeakReference<BackgroundTask>> pair : client.mTasks) {
            if (pair.second.get() != this) {
                continue;
            }
            client.mTasks.remove(pair);
            return;
        }
    }

    private void deliverResult(RequestResult result) {
        super.onPostExecute(result);
        if (!request.isCanceled()) {
            removeTask();
            for (RequestCallback callback : listeners) {
                HttpClient2.sHandler.post(new ReturnNotifier(this, callback, result));
            }
            return;
        }
    }

    private void deliverProgress(Integer... values) {
        for (RequestCallback callback : listeners) {
            HttpClient2.sHandler.post(new ProgressNotifier(this, callback, values));
        }
    }

    private RequestResult runRequest() {
        return request.execute();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // Called from TaskCallable on a pool thread, so the request runs off the main thread.
        return request.execute();
    }

    private void deliverCancelled(RequestResult result) {
        super.onPostExecute(result);
        request.cancel();
        removeTask();
        for (RequestCallback callback : listeners) {
            HttpClient2.sHandler.post(new CancelNotifier(this, callback, result));
        }
    }

    @Override
    protected final void onCancelled(Object cancelRet) {
        RequestResult requestResult = (RequestResult) cancelRet;
        super.onPostExecute(requestResult);
        // The request itself is cancelled too before listeners hear onRequestCancelled with the
        // value the background work returned.
        request.cancel();
        removeTask();
        for (RequestCallback callback : listeners) {
            HttpClient2.sHandler.post(new CancelNotifier(this, callback, requestResult));
        }
        return;
    }

    @Override
    protected final void onPostExecute(Object result) {
        RequestResult requestResult = (RequestResult) result;
        super.onPostExecute(requestResult);
        // A request already marked cancelled skips both the entry removal and the return
        // callbacks.
        if (request.isCanceled()) {
            return;
        }
        removeTask();
        for (RequestCallback callback : listeners) {
            HttpClient2.sHandler.post(new ReturnNotifier(this, callback, requestResult));
        }
        return;
    }

    @Override
    protected final void onPreExecute() {
        for (RequestCallback listener : listeners) {
            HttpClient2.sHandler.post(new StartNotifier(this, listener));
        }
    }

    @Override
    protected final void onProgressUpdate(Object[] progress) {
        // Each listener receives the same Integer array instance.
        Integer[] integers = (Integer[]) progress;
        for (RequestCallback callback : listeners) {
            HttpClient2.sHandler.post(new ProgressNotifier(this, callback, integers));
        }
    }
}
