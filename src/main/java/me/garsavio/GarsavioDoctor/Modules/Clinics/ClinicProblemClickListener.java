package me.garsavio.GarsavioDoctor.Modules.Clinics;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.model.consult.ProblemAnswer;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped problem of the clinic opens on the problem screen.
 */
final class ClinicProblemClickListener implements AdapterView.OnItemClickListener {

    final ClinicProblemsFragment fragment;

    ClinicProblemClickListener(ClinicProblemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof ProblemAnswer) {
            NV.o(fragment, ProblemDetailActivity.class, "f1", ((ProblemAnswer) item).getProblemId());
        }
    }
}
