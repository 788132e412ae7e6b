package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.DoctorList.DoctorListActivity;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped clinic lists its doctors.
 */
final class ClinicItemClickListener implements AdapterView.OnItemClickListener {

    final ClinicListFragment fragment;

    ClinicItemClickListener(ClinicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ClinicInfo2 clinic = (ClinicInfo2) parent.getItemAtPosition(position);
        NV.o(fragment, DoctorListActivity.class, "f2", clinic.getClinicId());
    }
}
