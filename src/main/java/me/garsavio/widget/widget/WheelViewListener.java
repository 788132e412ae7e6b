package me.garsavio.widget.widget;

/**
 * Told about the item under the cursor of a scrolling picker (its index and text): when scrolling
 * starts, while it changes, and when it stops.
 */
public interface WheelViewListener {
    void onSelectedChanged(int index, String value);

    void onStart(int index, String value);

    void onStop(int index, String value);
}
