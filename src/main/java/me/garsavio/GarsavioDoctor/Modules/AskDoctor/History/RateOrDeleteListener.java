package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.DialogInterface;

import me.garsavio.model.consult.Problem;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * For a problem not yet rated: the first button opens the problem, where the doctor is rated; the
 * second deletes it.
 */
final class RateOrDeleteListener implements DialogInterface.OnClickListener {

    final ProblemHistoryFragment fragment;
    final Problem data;

    RateOrDeleteListener(ProblemHistoryFragment fragment, Problem data) {
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            NV.o(fragment, MineProblemDetailActivity.class, "f1", data.getProblemId());
        } else {
            fragment.deleteProblem(data);
        }
    }
}
