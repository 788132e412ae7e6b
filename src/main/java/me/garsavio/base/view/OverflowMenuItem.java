/*
 * Pairs a menu label with its click handler; setOverflowMenuItems builds one popup button from
 * each instance.
 */
package me.garsavio.base.view;

import android.view.View;

public final class OverflowMenuItem {
    private String mContent;
    private View.OnClickListener mOnClickListener;

    public OverflowMenuItem(String content, View.OnClickListener listener) {
        this.mContent = content;
        this.mOnClickListener = listener;
    }

    public final String getContent() {
        return this.mContent;
    }

    public final View.OnClickListener getOnClickListener() {
        return this.mOnClickListener;
    }
}
