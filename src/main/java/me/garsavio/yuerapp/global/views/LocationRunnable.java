/*
 * Runs after layout on the view's queue and stores the HoverLayout's current screen Y as the
 * baseline that updatePosition measures against.
 */
package me.garsavio.yuerapp.global.views;

final class LocationRunnable implements Runnable {
    final HoverLayout layout;

    LocationRunnable(HoverLayout layout) {
        this.layout = layout;
    }

    public final void run() {
        int[] position = new int[2];
        layout.getLocationOnScreen(position);
        layout.mInitLocationY = position[1];
    }
}
