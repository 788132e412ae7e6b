/*
 * Single callback that reports a finished refresh.
 */
package me.garsavio.widget.widget;

public abstract interface RefreshCompleteListener {
    public abstract void onRefreshComplete();
}
