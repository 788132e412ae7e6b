package me.garsavio.GarsavioYuer.Services;

/**
 * A retry, 5 seconds after a failed upload or send: the post goes out again from the start (the
 * pictures already uploaded keep their addresses).
 */
final class PostRetryRunnable implements Runnable {
    final BBSSenderService service;

    PostRetryRunnable(BBSSenderService service) {
        this.service = service;
    }

    public final void run() {
        service.postContent();
    }
}
