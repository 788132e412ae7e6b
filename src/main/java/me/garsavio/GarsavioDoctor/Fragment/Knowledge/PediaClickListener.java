package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.KnowledgePediaWapActivity;
import me.garsavio.GarsavioDoctor.model.search.PediaItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on an encyclopaedia page opens it; the page is the view's tag.
 */
final class PediaClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    PediaClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        PediaItem item = (PediaItem) v.getTag();
        fragment.logClick("pedia");
        NV.o(fragment.getActivity(), KnowledgePediaWapActivity.class, "z0", item.getId(), "z6", item.getTitle(), "z5", item.getUrl());
    }
}
