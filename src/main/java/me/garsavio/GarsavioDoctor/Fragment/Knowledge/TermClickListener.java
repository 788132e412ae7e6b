package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioDoctor.model.search.TermItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a disease or drug named in the search words searches it; the term is the view's tag.
 */
final class TermClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    TermClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TermItem item = (TermItem) v.getTag();
        fragment.logClick("term");
        NV.o(fragment.getActivity(), Level2SearchResultActivity.class, "z0", item.getTermId(), "z1", item.getTermName(),
                "z7", item.getTermName(), "z4", item.getTermType());
    }
}
