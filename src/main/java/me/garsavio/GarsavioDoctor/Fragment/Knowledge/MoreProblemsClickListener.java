package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "More questions" lists the questions related to the search words.
 */
final class MoreProblemsClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    MoreProblemsClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("more_problems");
        NV.o(fragment.getActivity(), Level2SearchResultActivity.class, "z1", fragment.mSearchKey, "z7", fragment.mSearchKey,
                "z4", "normal", "k1", 10);
    }
}
