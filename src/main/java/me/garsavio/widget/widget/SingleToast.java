/*
 * Keeps one shared Toast. makeText creates it on first use with that call's context, and later
 * calls only replace its text and duration, so every caller gets the same instance.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.widget.Toast;

public final class SingleToast extends Toast {

	private static final String TAG = "SingleToast";

	/**
	 * Static and shared; clear() drops it, so the next makeText builds a new Toast, possibly with
	 * a different context.
	 */
	private static Toast mToast = null;

	private SingleToast(Context context) {
		super(context);
	}

	/**
	 * 清空Toast
	 */
	public static void clear() {
		cancelToast();
		mToast = null;
	}
	
	public static void cancelToast() {
		if (mToast != null) {
			mToast.cancel();
		}
	}

	public static Toast makeText(Context context, int resId, int duration) {
		if (mToast == null) {
			mToast = Toast.makeText(context, resId, duration);
		}
		mToast.setText(resId);
		mToast.setDuration(duration);
		return mToast;
	}

	public static Toast makeText(Context context, CharSequence text,
			int duration) {
		if (mToast == null) {
			mToast = Toast.makeText(context, text, duration);
		}
		mToast.setText(text);
		mToast.setDuration(duration);
		return mToast;
	}
}
