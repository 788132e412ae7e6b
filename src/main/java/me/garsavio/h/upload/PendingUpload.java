package me.garsavio.h.upload;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * One queued batch. The context is held weakly so a waiting batch does not keep it alive. files is
 * stored by reference, not copied.
 */
final class PendingUpload {
    public WeakReference<Context> contextRef;
    public Object[] files;
    public UploadCallback listener;
    public int type;
    public String url;

    public PendingUpload(Context context, UploadCallback listener, int type, String url,
            Object[] files) {
        contextRef = new WeakReference<Context>(context);
        this.files = files;
        this.type = type;
        this.listener = listener;
        this.url = url;
    }
}
