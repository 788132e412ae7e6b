package me.garsavio.GarsavioDoctor.Activities.Base;

/**
 * End of an image download started from GarsavioWebViewActivity's page.
 */
final class GarsavioImageDownloadCallback extends ImageDownloadCallback {
    GarsavioImageDownloadCallback(GarsavioWebViewActivity activity, String url) {
        super(activity, url);
    }
}
