/*
 * Deferred call to updatePosition, queued by initPosition so that it runs after layout.
 */
package me.garsavio.yuerapp.global.views;

final class PositionRunnable implements Runnable {
    final HoverLayout layout;

    PositionRunnable(HoverLayout layout) {
        this.layout = layout;
    }

    public final void run() {
        layout.updatePosition();
    }
}
