/*
 * Refreshes the back title on the UI thread. The close style is used when the latest stored type
 * is exactly "close".
 */
package me.garsavio.base.activity;

final class BackTitleRunnable implements Runnable {
    final BackBtnListener owner;

    BackTitleRunnable(final BackBtnListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.activity.initBackTitile("close".equals(this.owner.activity.mBackJsData.mType));
    }
}
