package me.garsavio.GarsavioDoctor.Activities.Guide;


/**
 * Off the main thread: shows the loaded image for three seconds, then closes the screen.
 */
final class ShowImageRunnable implements Runnable {
    final ShowLoadedImageActivity activity;

    ShowImageRunnable(ShowLoadedImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The loaded image stays on screen for a while, then the screen closes.
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.finish();
    }
}
