package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.DrugDetailActivity40;
import me.garsavio.GarsavioDoctor.model.search.DescResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "More" under a drug's description opens the drug.
 */
final class DrugDescMoreClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;
    final DescResult result;

    DrugDescMoreClickListener(SearchResultFragment fragment, DescResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("drug_desc");
        NV.o(fragment.getActivity(), DrugDetailActivity40.class, "z0", result.getItemId(), "z1", result.getItemName());
    }
}
