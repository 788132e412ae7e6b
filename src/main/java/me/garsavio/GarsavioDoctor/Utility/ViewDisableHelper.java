package me.garsavio.GarsavioDoctor.Utility;

import android.view.View;
import android.view.ViewGroup;

/**
 * Turns a view and every view inside it off.
 */
public final class ViewDisableHelper {

    private ViewDisableHelper() {
    }

    public static void disableAll(View view) {
        view.setEnabled(false);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                disableAll(group.getChildAt(i));
            }
        }
    }
}
