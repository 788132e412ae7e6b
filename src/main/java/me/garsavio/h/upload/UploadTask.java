package me.garsavio.h.upload;

import android.content.Context;
import android.os.AsyncTask;

/**
 * Uploads a batch's files in order off the main thread and reports each result through progress
 * updates. count is the batch size passed to the callback.
 */
final class UploadTask extends AsyncTask<Object, UploadResult, Void> {

    final PendingUpload pending;
    final int count;

    UploadTask(PendingUpload pending, int count) {
        this.pending = pending;
        this.count = count;
    }

    @Override
    protected final Void doInBackground(Object... paths) {
        Context context = null;
        for (int i = 0; i < paths.length; i++) {
            new StringBuilder("start uploading ").append(paths[i].toString());
            // The context is re-read for each file. Once it has been collected, the remaining
            // files fail with NoContextException.
            context = pending.contextRef.get();

            UploadResult result = Uploader.internalUpload(context,
                    pending.type, pending.url, paths[i]);
            result.index = i;
            this.publishProgress(result);
        }

        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Pop this batch before starting the next one. Otherwise startWorking would peek and rerun
        // this same batch.
        Uploader.popTask();
        Uploader.startWorking();
    }

    @Override
    protected final void onProgressUpdate(UploadResult... params) {
        super.onProgressUpdate(params);
        if (pending.listener != null) {
            pending.listener.onUploadReturn(params[0].index, count,
                    params[0].filePathUri, params[0].result,
                    params[0].exception);
        }
    }
}
