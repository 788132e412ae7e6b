/*
 * Opens the help dialog: each click shows a new GrowthDialogFragment through the activity under
 * the tag help.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class TaskListHelpClickListener implements View.OnClickListener{

    final TaskListActivity activity;

    TaskListHelpClickListener(TaskListActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showDialog(new GrowthDialogFragment(), "help");
    }

}
