/*
 * Posted once per listener before a request runs, to call onRequestStart on the main looper.
 */
package me.garsavio.request;

final class StartNotifier implements Runnable {
    final RequestTask owner;
    final RequestCallback listener;

    StartNotifier(RequestTask owner, RequestCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onRequestStart();
    }
}
