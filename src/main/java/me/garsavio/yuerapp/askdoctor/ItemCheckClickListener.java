/*
 * Click on a patient row that marks the row's fixed position as checked in the manager activity.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ItemCheckClickListener implements View.OnClickListener {

    final PatientListAdapter adapter;
    /**
     * Captured when the row is bound by the adapter.
     */
    final int position;

    ItemCheckClickListener(PatientListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.setItemChecked(position);
    }
}
