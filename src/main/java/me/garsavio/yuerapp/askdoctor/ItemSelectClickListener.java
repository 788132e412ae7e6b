/*
 * Click on a patient row's select checkbox that marks that row's position as checked, the same
 * call the row click makes.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ItemSelectClickListener implements View.OnClickListener {

    final PatientListAdapter adapter;
    final int position;

    ItemSelectClickListener(PatientListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.activity.setItemChecked(position);
    }
}
