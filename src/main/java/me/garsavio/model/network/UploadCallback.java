/*
 * Receives the upload tasks and an exception once an upload returns. ToastUploadListener treats a
 * non-null exception as a failure.
 */
package me.garsavio.model.network;

import java.util.Collection;

public abstract interface UploadCallback
{
    public abstract void onUploadReturn(Collection<UploadTask> list, Exception exception);
}
