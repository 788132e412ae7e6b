/*
 * Events ApkDownloadTask reports: start and successful end, each with the update info, a forced
 * stop, and a failure.
 */
package me.garsavio.yuerapp.update;

import me.garsavio.yuerapp.update.model.UpdateResponse;

public interface DownloadListener {
    void downloadingError();

    void endDownloading(UpdateResponse updateResponse);

    void forceStop();

    void startDownloading(UpdateResponse updateResponse);
}
