/*
 * A per-task callback that records an upload's outcome on the task, then hands control back to
 * MediaUploadManager.uploadMedia with the same list, callback and context. A failure does not stop
 * the sequence. It is recorded on the task, and uploadMedia is still called.
 */
package me.garsavio.model.network;

import android.content.Context;

import java.util.Collection;

import me.garsavio.model.f.request.FileUploadResult;

final class UploadTaskListener implements OperationCallback {
    final UploadTask media;
    final Collection mediaList;
    final UploadCallback callback;
    final Context context;

    UploadTaskListener(UploadTask media, Collection mediaList, UploadCallback callback, Context context) {
        this.media = media;
        this.mediaList = mediaList;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        // A failure is stored as the string failed_url in uploadedUrl, the same field a successful
        // path is written to.
        this.media.uploadedUrl = "failed_url";
        MediaUploadManager.uploadMedia(this.mediaList, this.callback, context);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult r) {
        // A result that is null, has null data, or holds something other than a FileUploadResult
        // is recorded the same way as a failure.
        if(r != null && r.getData() != null && r.getData() instanceof FileUploadResult) {
            FileUploadResult result = (FileUploadResult) r.getData();
            this.media.uploadedUrl = result.mFilePath;
        } else {
            this.media.uploadedUrl = "failed_url";
        }

        // Both branches end by calling uploadMedia with the unchanged list, so it is called once
        // per finished task, whatever the outcome.
        MediaUploadManager.uploadMedia(this.mediaList, this.callback, context);
    }
}
