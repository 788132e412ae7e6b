package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Clinic.ClinicProblemsActivity;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on one of a clinic's tags opens the clinic's questions on that tag.
 */
final class ClinicTagClickListener implements View.OnClickListener {
    final ClinicsListFragment fragment;
    final ClinicInfo2 info;
    final String tag;

    ClinicTagClickListener(ClinicsListFragment fragment, ClinicInfo2 info, String tag) {
        this.fragment = fragment;
        this.info = info;
        this.tag = tag;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment.getActivity(), ClinicProblemsActivity.class, "f2", info.getClinicId(), "f3", info.getClinicName(), "z7", tag);
    }
}
