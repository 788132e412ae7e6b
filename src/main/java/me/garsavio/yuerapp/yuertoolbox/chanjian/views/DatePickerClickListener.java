/*
 * Forwards a click on a row's edit icon to showDatePickerDialog on the activity, passing the
 * position and the view captured when the row was bound.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.view.View;

final class DatePickerClickListener implements View.OnClickListener {
    final ChanjianTimeListAdapter adapter;
    final int position;
    final View view;

    DatePickerClickListener(ChanjianTimeListAdapter chanjianTimeListAdapter, int position, View view) {
        this.adapter = chanjianTimeListAdapter;
        this.position = position;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.activity.showDatePickerDialog(this.position, this.view);
    }
}
