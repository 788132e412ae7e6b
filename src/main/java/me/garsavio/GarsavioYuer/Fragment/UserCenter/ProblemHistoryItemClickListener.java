package me.garsavio.GarsavioYuer.Fragment.UserCenter;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.consult.Problem;
import me.garsavio.yuerapp.askdoctor.MineProblemDetailActivity;

/**
 * A tapped question of the history opens it (and counts as viewed); the footer row holds none.
 */
final class ProblemHistoryItemClickListener implements AdapterView.OnItemClickListener {
    final YuerProblemHistoryFragment fragment;

    ProblemHistoryItemClickListener(YuerProblemHistoryFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Problem) {
            Problem problem = (Problem) item;
            problem.setIsViewed(true);
            NV.o(fragment, MineProblemDetailActivity.class, "f1", problem.getProblemId());
        }
    }
}
