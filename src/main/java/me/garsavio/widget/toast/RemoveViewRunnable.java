/*
 * Posted by ToastManager.hide to detach the overlay after the fade, and does nothing once the
 * overlay is no longer attached.
 */
package me.garsavio.widget.toast;

final class RemoveViewRunnable
        implements Runnable {
    RemoveViewRunnable(ToastManager manager) {
        this.manager = manager;
    }

    public final void run() {
        if (manager.isShow()) {
            ToastManager.wm.removeViewImmediate(manager.btn_floatView);
        }
    }

    final ToastManager manager;
}
