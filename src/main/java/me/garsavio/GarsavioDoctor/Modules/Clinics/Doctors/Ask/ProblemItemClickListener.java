package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.GarsavioDoctor.data.DoctorProblem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped answered problem opens on the problem screen.
 */
final class ProblemItemClickListener implements AdapterView.OnItemClickListener {

    final ClinicDoctorAskProblemListFragment fragment;

    ProblemItemClickListener(ClinicDoctorAskProblemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof DoctorProblem) {
            NV.o(fragment, ProblemDetailActivity.class, "f1", ((DoctorProblem) item).problemId);
        }
    }
}
