package me.garsavio.h.upload;

import android.net.Uri;

/**
 * exception is null on success, and result then holds the file URL. On failure, result may be the
 * raw body, "" or null.
 */
public final class UploadResult {
    public Exception exception;
    public Uri filePathUri;
    public int index;
    public String result;
}
