/*
 * Posted once per listener to the main-looper handler when a request completes without being
 * cancelled; calling run delivers the result through onRequestReturn.
 */
package me.garsavio.request;

final class ReturnNotifier implements Runnable {
    final RequestTask owner;
    final RequestCallback listener;
    final RequestResult result;

    ReturnNotifier(RequestTask owner, RequestCallback listener, RequestResult result) {
        this.owner = owner;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void run() {
        listener.onRequestReturn(result);
    }
}
