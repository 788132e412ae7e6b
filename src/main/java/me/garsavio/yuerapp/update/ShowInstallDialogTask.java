/*
 * Shows the install dialog when run; UpdateDownloadListener posts it to the main looper because
 * downloads end on a worker thread.
 */
package me.garsavio.yuerapp.update;

final class ShowInstallDialogTask implements Runnable {
    final UpdateDownloadListener listener;

    ShowInstallDialogTask(UpdateDownloadListener updateDownloadListener) {
        this.listener = updateDownloadListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.manager.showInstallDialog();
    }
}
