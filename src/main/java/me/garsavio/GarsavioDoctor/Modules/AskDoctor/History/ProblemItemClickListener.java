package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;
import me.garsavio.model.consult.Problem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped question opens as the user's problem; the row's position is the request code, so a
 * changed status comes back to that row.
 */
final class ProblemItemClickListener implements AdapterView.OnItemClickListener {

    final ProblemHistoryFragment fragment;

    ProblemItemClickListener(ProblemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Problem) {
            Problem problem = (Problem) item;
            problem.setIsViewed(true);
            NV.or(fragment, position - fragment.getListView().getHeaderViewsCount(),
                    MineProblemDetailActivity.class, "f1", problem.getProblemId());
        }
    }
}
