package me.garsavio.GarsavioDoctor.View;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import me.garsavio.model.consult.ClinicInfo2;

/**
 * The chosen clinic names the bar's clinic option; the dropdown closes and the listener hears the
 * clinic's id (-1 for all clinics).
 */
final class ClinicItemClickListener implements AdapterView.OnItemClickListener {
    final DocListOptionFragment fragment;
    final PopupWindow popup;

    ClinicItemClickListener(DocListOptionFragment fragment, PopupWindow popup) {
        this.fragment = fragment;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClinicInfo2 clinic = (ClinicInfo2) parent.getItemAtPosition(position);
        fragment.clinicNameView.setText(clinic.getClinicName());
        popup.dismiss();
        if (fragment.onChooseOptionListener != null) {
            fragment.onChooseOptionListener.onChooseOption(DocListOptionFragment.OPTION_CLINIC,
                    String.valueOf(clinic.getClinicId()));
        }
    }
}
