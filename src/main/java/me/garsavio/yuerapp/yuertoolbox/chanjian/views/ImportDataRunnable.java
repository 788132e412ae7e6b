/*
 * Imports the list captured at construction through the activity's mDBManager.importChanjianData,
 * on whichever thread runs this task.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import java.util.List;

final class ImportDataRunnable implements Runnable {
    final ChanjianTimeListActivity activity;
    final List list;

    ImportDataRunnable(ChanjianTimeListActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.mDBManager.importChanjianData(this.list);
    }
}
