package me.garsavio.GarsavioYuer.Services;

/**
 * The sending work that onStartCommand starts on its own thread.
 */
final class PostContentRunnable implements Runnable {
    final BBSSenderService service;

    PostContentRunnable(BBSSenderService service) {
        this.service = service;
    }

    public final void run() {
        service.postContent();
    }
}
