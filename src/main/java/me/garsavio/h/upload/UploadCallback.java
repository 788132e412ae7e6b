package me.garsavio.h.upload;

import android.net.Uri;

/**
 * Abstract class that all uploading listeners should extend
 */
public abstract class UploadCallback {
    /**
     * The default does nothing. onUploadReturn runs on the main thread once per file, with index
     * from 0 to count - 1.
     */
    public void onUploadCancelled() {
    }

    /**
     * Called when a pending file has finished uploading.
     * 
     * @param index
     *            The index of pending file in all batched pending files
     * @param count
     *            The number of files in this batch
     * @param filePathUri
     *            The Uri of the pending file
     * @param jsonResult
     *            The uploaded file's url, or the raw server response on failure
     * @param exception
     *            Any exception thrown during uploading
     * @see Uploader#upload(android.content.Context, int, UploadCallback, Object...)
     */
    public abstract void onUploadReturn(int index, int count, Uri filePathUri,
            String jsonResult, Exception exception);
}
