package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.view.View;
import android.widget.AdapterView;

/**
 * A chosen province is shown in its selector and the listener gets the new filter.
 */
final class ProvinceItemClickListener implements AdapterView.OnItemClickListener {

    final DoctorFilterFragment fragment;

    ProvinceItemClickListener(DoctorFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.setProvinceView((String) parent.getItemAtPosition(position));
        if (fragment.mListener != null) {
            fragment.mListener.onFilterChanged(fragment.getClinicId(), fragment.getProvince(),
                    (String) fragment.mSortNameView.getTag());
        }
    }
}
