package me.garsavio.yuerapp.mall.views;

/**
 * Loads the shipping detail again.
 */
final class ReloadRunnable implements Runnable {
    final ExpressDetailActivity activity;

    ReloadRunnable(ExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loadData();
    }
}
