/*
 * Refreshes the activity's adapter when run. ifNeedShowEmptyView posts it, and it reads mAdapter
 * at run time, not at posting time.
 */
package me.garsavio.yuerapp.draftsfolder.views;

final class DraftsNotifyRunnable implements Runnable {

    final DraftsListActivity activity;

    DraftsNotifyRunnable(DraftsListActivity draftsListActivity) {
        this.activity = draftsListActivity;
    }

    @Override
    public void run() {
        activity.mAdapter.notifyDataSetChanged();
    }
}
