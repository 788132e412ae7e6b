/*
 * Single callback that asks the implementer to load the list again.
 */
package me.garsavio.widget.widget;

public abstract interface RetryListener {
    public abstract void retryLoadingList();
}
