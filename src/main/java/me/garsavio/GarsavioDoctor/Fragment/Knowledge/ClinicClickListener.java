package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicProblemsActivity;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a clinic opens the questions asked in it.
 */
final class ClinicClickListener implements View.OnClickListener {
    final ClinicsListFragment fragment;
    final ClinicInfo2 info;

    ClinicClickListener(ClinicsListFragment fragment, ClinicInfo2 info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), ClinicProblemsActivity.class, "f2", info.getClinicId(), "f3", info.getClinicName());
    }
}
