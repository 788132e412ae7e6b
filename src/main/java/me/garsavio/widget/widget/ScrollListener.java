package me.garsavio.widget.widget;

/**
 * Told the new scroll offsets of an IndexScrollView.
 */
public interface ScrollListener {
    void onScrollTo(int left, int top);
}
