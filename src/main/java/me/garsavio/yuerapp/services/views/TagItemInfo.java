/*
 * Record of one tag in TagFrameLayout: its text view and its x and y position, with toString
 * giving the measured width and the position.
 */
package me.garsavio.yuerapp.services.views;

import android.widget.TextView;

final class TagItemInfo {
    int positionX;
    int positionY;
    final TagFrameLayout tagLayout;
    TextView textView;

    TagItemInfo(TagFrameLayout tagFrameLayout) {
        this.tagLayout = tagFrameLayout;
    }

    public final String toString() {
        // textView must be set before toString is called.
        return "width: " + this.textView.getMeasuredWidth() + ", [x: " + this.positionX + ", y: " + this.positionY + "]";
    }
}
