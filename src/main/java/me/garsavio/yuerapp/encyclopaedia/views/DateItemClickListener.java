/*
 * Handles a tap on a date row. It marks the row as selected, redraws the date list, then loads
 * that category's symptoms and diseases. position indexes mDatas directly, so the rows must line
 * up with it.
 */
package me.garsavio.yuerapp.encyclopaedia.views;

import android.view.View;
import android.widget.AdapterView;

final class DateItemClickListener implements AdapterView.OnItemClickListener {
    final EncyclopaediaActivity activity;

    DateItemClickListener(EncyclopaediaActivity encyclopaediaActivity) {
        this.activity = encyclopaediaActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.mDateAdapter.setSelectedIndex(position);
        this.activity.mDateAdapter.notifyDataSetChanged();
        this.activity.onDateChanged(position);
    }
}
