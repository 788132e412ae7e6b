/*
 * Shows centered toasts through one shared instance from InstanceHolder, cancelling the previous
 * toast so only the newest stays on screen. getInstance stores its Context in a static field that
 * every showToast call uses. It must therefore run before the first toast, and each call replaces
 * that context.
 */
package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public final class ToastHelper {

    private static ToastHelper mInstance;

    public static Context mContext;

    private Toast mToast;

    ToastHelper() {}

    public static synchronized void destroyInstance() {
        InstanceHolder.instance.release();
        mInstance = null;
    }

    public static ToastHelper getInstance(Context context) {
        mContext = context;
        return InstanceHolder.instance;
    }

    /**
     * Drops the reference without cancelling the toast, so the next showToast cannot cancel one
     * that is still showing.
     */
    public final void release() {
        mToast = null;
    }

    public final void showToast(int resId) {
        showToast(mContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public final void showToast(int resId, int duration) {
        showToast(mContext.getString(resId), duration);
    }


    public final void showToast(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }


    public final void showToast(String text, int duration) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, text, duration);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
