/*
 * Row click listener for tasks found in the adapter's link map. Each click passes the adapter's
 * context and the stored activity class to NV.o.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

final class TaskListNavigateClickListener implements View.OnClickListener{

    final TaskListAdapter adapter;
    final Class activityClass;

    TaskListNavigateClickListener(TaskListAdapter adapter, Class activityClass) {
        this.adapter = adapter;
        this.activityClass = activityClass;
    }

    @Override
    public final void onClick(View view) {
        NV.o(this.adapter.context, this.activityClass);
    }

}
