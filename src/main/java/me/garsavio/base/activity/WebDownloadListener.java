package me.garsavio.base.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A link the page offers as a download (for example an app package) is handed to the system, which
 * opens it in a browser or downloader.
 */
final class WebDownloadListener implements DownloadListener {
    final CommonWebViewActivity activity;

    WebDownloadListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                      long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
