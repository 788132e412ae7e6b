package me.garsavio.GarsavioDoctor.Activities.Base;

import java.io.File;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.FileDownloadRequest;
import me.garsavio.model.utils.FileUtils;

/**
 * Downloads the image a web page links to into the local media folder; the callback opens it.
 */
class ImageDownloadRunnable implements Runnable {
    final CYSupportNetworkActivity activity;
    final String url;
    final ImageDownloadCallback callback;

    ImageDownloadRunnable(CYSupportNetworkActivity activity, String url, ImageDownloadCallback callback) {
        this.activity = activity;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        File file = FileUtils.getImageFile(AppConfig.getLocalMediaFileName(url));
        callback.file = file;
        activity.getScheduler().sendOperation(new FileDownloadRequest(url, file.getPath(), 0, callback));
    }
}
