/*
 * Click listener for the record-health task row; each click calls the adapter's gotoEHRHealthData,
 * just as EhrHealthClickListener does.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class RecordHealthClickListener implements View.OnClickListener {

    final TaskListAdapter adapter;

    RecordHealthClickListener(TaskListAdapter a) {
        this.adapter = a;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.gotoEHRHealthData();
    }

}
