package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.model.search.Problem;
import me.garsavio.yuerapp.encyclopaedia.views.ProblemDetailActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a similar question opens it; the question is the view's tag.
 */
final class ProblemClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    ProblemClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Problem item = (Problem) v.getTag();
        fragment.logClick("problem");
        NV.o(fragment.getActivity(), ProblemDetailActivity.class, "f1", item.getProblemId());
    }
}
