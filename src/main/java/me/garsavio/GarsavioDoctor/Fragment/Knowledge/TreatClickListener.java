package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioDoctor.model.search.TreatItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a treatment searches it; the treatment is the view's tag.
 */
final class TreatClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    TreatClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        TreatItem item = (TreatItem) v.getTag();
        fragment.logClick("treat");
        NV.o(fragment.getActivity(), Level2SearchResultActivity.class, "z0", item.getTreatId(), "z1", item.getTreatName(),
                "z7", item.getTreatName(), "z4", "normal");
    }
}
