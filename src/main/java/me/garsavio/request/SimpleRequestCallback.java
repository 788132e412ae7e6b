/*
 * Turns the single return callback into a success or a failure call, and leaves the other
 * callbacks empty.
 */
package me.garsavio.request;

public abstract class SimpleRequestCallback implements RequestCallback {

    @Override
    public void onRequestCancelled(final RequestResult result) {
    }

    public abstract void onRequestFailed(RequestResult result);

    @Override
    public void onRequestProgress( final Integer... progress ) {
    }

    @Override
    public void onRequestReturn(final RequestResult result) {
        // Transport errors, cancelled reads and non-2xx codes all go to onRequestFailed.
        if (result.isStatusOK()) {
            this.onRequestSucceeded(result);
        } else {
            this.onRequestFailed(result);
        }
    }

    @Override
    public void onRequestStart() {
    }

    public abstract void onRequestSucceeded(RequestResult result);
}
