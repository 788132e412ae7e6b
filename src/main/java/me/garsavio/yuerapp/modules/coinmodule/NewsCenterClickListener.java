/*
 * Click listener that passes each click to the adapter's gotoNewsCenter, which opens the news
 * screen through an in-app launch intent.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class NewsCenterClickListener implements View.OnClickListener{

    final TaskListAdapter adapter;

    NewsCenterClickListener(TaskListAdapter a){
        this.adapter = a;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.gotoNewsCenter();
    }

}
