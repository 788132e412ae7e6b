package me.garsavio.GarsavioYuer.Services;

import java.util.Collection;

import me.garsavio.model.network.UploadListener;
import me.garsavio.model.network.UploadTask;

/**
 * The pictures' upload: once all are up the post is sent with their addresses; a failure is
 * retried.
 */
final class PostImagesUploadListener implements UploadListener {
    final BBSSenderService service;

    PostImagesUploadListener(BBSSenderService service) {
        this.service = service;
    }

    public final void onUploadReturn(Collection<UploadTask> tasks, Exception exception) {
        if (exception == null) {
            service.sendPosts();
        } else {
            // failedTime counts the failures; after the third the service gives up.
            if (++service.failedTime < 3) {
                service.retryPost();
            } else {
                service.stopSelf();
            }
        }
    }
}
