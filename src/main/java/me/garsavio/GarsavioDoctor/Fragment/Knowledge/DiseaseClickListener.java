package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.Level2SearchResultActivity;
import me.garsavio.GarsavioDoctor.model.search.DiseaseItem;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a likely disease searches the questions about it; the disease is the view's tag.
 */
final class DiseaseClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    DiseaseClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DiseaseItem item = (DiseaseItem) v.getTag();
        fragment.logClick("disease");
        NV.o(fragment.getActivity(), Level2SearchResultActivity.class, "z0", item.getDiseaseId(), "z1", item.getDiseaseName(),
                "z7", item.getDiseaseName(), "z4", "disease");
    }
}
