package me.garsavio.G7Annotation.OS;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A Handler bound to a context that it holds weakly. Messages and posted runnables that come due
 * after the context is gone, or after its activity has finished, are dropped, so late work does
 * not touch a dead screen.
 */
public class SafeHandler extends Handler {
    private final WeakReference<Context> mContext;

    public SafeHandler(Context context) {
        this(context, Looper.getMainLooper());
    }

    public SafeHandler(Context context, Looper looper) {
        super(looper);
        mContext = new WeakReference<Context>(context);
    }

    @Override
    public void dispatchMessage(Message msg) {
        Context context = mContext.get();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        super.dispatchMessage(msg);
    }
}
