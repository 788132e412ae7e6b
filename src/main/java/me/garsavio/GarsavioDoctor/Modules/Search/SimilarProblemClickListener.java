package me.garsavio.GarsavioDoctor.Modules.Search;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.Problem;
import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped similar problem opens on the problem screen.
 */
final class SimilarProblemClickListener implements AdapterView.OnItemClickListener {

    final SimilarProblemListFragment fragment;

    SimilarProblemClickListener(SimilarProblemListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof Problem) {
            NV.o(fragment, ProblemDetailActivity.class, "f1", ((Problem) item).getProblemId());
        }
    }
}
