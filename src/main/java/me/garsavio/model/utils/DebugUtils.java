/*
 * Reports whether the on_test boolean resource is set, and returns false for a null context.
 */
package me.garsavio.model.utils;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;

public final class DebugUtils {

	/**
	 * 是否启用测试模式。
	 */
	public static boolean isDebug(Context context) {
		return context != null ? context.getApplicationContext().getResources().getBoolean(R.bool.on_test) : false;
	}
	

}
