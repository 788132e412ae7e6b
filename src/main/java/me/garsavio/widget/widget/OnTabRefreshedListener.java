package me.garsavio.widget.widget;

/**
 * Told that the tab at this position was refreshed.
 */
public interface OnTabRefreshedListener {
    void onTabRefreshed(int position);
}
