package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * Takes the age of the gallery's selected position.
 */
final class AgeSelectedListener implements AdapterView.OnItemSelectedListener {
    final SelfCheckConditionDialog dialog;
    final AgeAdapter adapter;

    AgeSelectedListener(SelfCheckConditionDialog dialog, AgeAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        dialog.mAge = ((Integer) adapter.getItem(position)).intValue();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
