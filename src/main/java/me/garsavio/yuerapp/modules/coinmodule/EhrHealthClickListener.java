/*
 * Click listener that passes every click on its view to the stored TaskListAdapter's
 * gotoEHRHealthData method.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class EhrHealthClickListener implements View.OnClickListener {

    final TaskListAdapter adapter;

    EhrHealthClickListener(TaskListAdapter a){
        this.adapter = a;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.gotoEHRHealthData();
    }

}
