package me.garsavio.GarsavioDoctor.View;

/**
 * Told the new and old scroll offsets of an ObservableScrollView.
 */
public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
