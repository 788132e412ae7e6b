package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.ClinicInfo2;

/**
 * A tapped clinic is handed to the chooser and the list closes; the group title row holds none.
 */
final class ClinicListItemClickListener implements AdapterView.OnItemClickListener {
    final YuerClinicListDialogFragment fragment;

    ClinicListItemClickListener(YuerClinicListDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ClinicInfo2) {
            if (fragment.mOnChooseClinicListener != null) {
                fragment.mOnChooseClinicListener.onClickClinic((ClinicInfo2) item);
            }
            fragment.dismiss();
        }
    }
}
