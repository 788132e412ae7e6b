/*
 * Starts ChanjianSetTimeActivity from the time list on click; request code 1 is what the list
 * activity gets back in its result callback.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.Intent;
import android.view.View;

final class AddTimeClickListener implements View.OnClickListener {
    final ChanjianTimeListActivity activity;

    AddTimeClickListener(ChanjianTimeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(this.activity, ChanjianSetTimeActivity.class);
        this.activity.startActivityForResult(intent, 1);
    }
}
