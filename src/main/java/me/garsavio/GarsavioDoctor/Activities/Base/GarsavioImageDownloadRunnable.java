package me.garsavio.GarsavioDoctor.Activities.Base;

/**
 * Downloads the image GarsavioWebViewActivity's page links to.
 */
final class GarsavioImageDownloadRunnable extends ImageDownloadRunnable {
    GarsavioImageDownloadRunnable(GarsavioWebViewActivity activity, String url, GarsavioImageDownloadCallback callback) {
        super(activity, url, callback);
    }
}
