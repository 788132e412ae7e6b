/*
 * Defers CoinTaskFinishCallback.showGoldDialog for the captured task; it is posted on the main
 * looper.
 */
package me.garsavio.model.coins;

final class GoldDialogRunnable implements Runnable {
    final CoinTask task;

    GoldDialogRunnable(CoinTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CoinTaskFinishCallback.showGoldDialog(this.task);
    }
}
