/*
 * Holds the child views of one patient row, filled in by PatientListAdapter on inflation and read
 * back from the row's tag.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PatientListViewHolder {

    final PatientListAdapter adapter;

    public PatientListViewHolder(PatientListAdapter adapter) {
        this.adapter = adapter;
    }

    CheckBox mDelete;
    RelativeLayout mItem;
    View mItemDriver;
    TextView mName;
    CheckBox mSelect;
}
