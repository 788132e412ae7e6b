/*
 * Posted by ToastManager.show; when it runs it starts the manager's fade-out through hide.
 */
package me.garsavio.widget.toast;

final class HideRunnable
        implements Runnable {
    HideRunnable(ToastManager manager) {
        this.manager = manager;
    }

    public final void run() {
        manager.hide();
    }

    final ToastManager manager;
}
