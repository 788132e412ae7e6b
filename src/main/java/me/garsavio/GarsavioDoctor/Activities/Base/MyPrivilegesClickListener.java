package me.garsavio.GarsavioDoctor.Activities.Base;

/**
 * Downloads the image GarsavioWebViewActivity's page links to.
 */
final class MyPrivilegesClickListener extends ImageDownloadRunnable {
    MyPrivilegesClickListener(GarsavioWebViewActivity activity, String url, VipInfoCallback callback) {
        super(activity, url, callback);
    }
}
