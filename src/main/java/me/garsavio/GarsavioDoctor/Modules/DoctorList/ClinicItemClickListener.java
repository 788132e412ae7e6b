package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.ClinicInfo2;

/**
 * A chosen clinic is shown in its selector and the listener gets the new filter.
 */
final class ClinicItemClickListener implements AdapterView.OnItemClickListener {

    final DoctorFilterFragment fragment;

    ClinicItemClickListener(DoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClinicInfo2 info = (ClinicInfo2) parent.getItemAtPosition(position);
        fragment.setClinicView(info.getClinicId());
        if (fragment.mListener != null) {
            fragment.mListener.onFilterChanged(fragment.getClinicId(), fragment.getProvince(),
                    (String) fragment.mSortNameView.getTag());
        }
    }
}
