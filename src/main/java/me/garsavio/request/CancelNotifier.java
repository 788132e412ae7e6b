/*
 * Posted once per listener to the main-looper handler when a request is cancelled; calling run
 * hands that listener the task's result through onRequestCancelled.
 */
package me.garsavio.request;

final class CancelNotifier implements Runnable {
    final RequestTask owner;
    final RequestCallback listener;
    final RequestResult result;

    CancelNotifier(RequestTask owner, RequestCallback listener, RequestResult result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onRequestCancelled(result);
    }
}
