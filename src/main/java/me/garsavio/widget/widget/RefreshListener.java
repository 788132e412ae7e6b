/*
 * Single callback that asks the implementer to refresh.
 */
package me.garsavio.widget.widget;

public abstract interface RefreshListener {
    public abstract void onRefresh();
}
