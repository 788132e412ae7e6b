/*
 * Posted once per listener to the main-looper handler when a request reports progress; calling run
 * passes the values on through onRequestProgress.
 */
package me.garsavio.request;

final class ProgressNotifier implements Runnable {
    final RequestTask owner;
    final RequestCallback listener;
    final Integer[] values;

    ProgressNotifier(RequestTask owner, RequestCallback listener, Integer[] values) {
        this.owner = owner;
        this.listener = listener;
        this.values = values;
    }

    @Override
    public final void run() {
        listener.onRequestProgress(values);
    }
}
