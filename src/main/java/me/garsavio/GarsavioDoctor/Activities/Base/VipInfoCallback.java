package me.garsavio.GarsavioDoctor.Activities.Base;

/**
 * End of an image download started from GarsavioWebViewActivity's page.
 */
final class VipInfoCallback extends ImageDownloadCallback {
    VipInfoCallback(GarsavioWebViewActivity activity, String url) {
        super(activity, url);
    }
}
