package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.DiseaseDetailActivity40;
import me.garsavio.GarsavioDoctor.model.search.DescResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "More" under a disease's description opens the disease.
 */
final class DiseaseDescMoreClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;
    final DescResult result;

    DiseaseDescMoreClickListener(SearchResultFragment fragment, DescResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("disease_desc");
        NV.o(fragment.getActivity(), DiseaseDetailActivity40.class, "z0", result.getItemId(), "z1", result.getItemName());
    }
}
