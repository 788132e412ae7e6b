package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Knowledge.CheckupDetailActivity40;
import me.garsavio.GarsavioDoctor.model.search.DescResult;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * "More" under a checkup's description opens the checkup.
 */
final class CheckupDescMoreClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;
    final DescResult result;

    CheckupDescMoreClickListener(SearchResultFragment fragment, DescResult result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        fragment.logClick("checkup_desc");
        NV.o(fragment.getActivity(), CheckupDetailActivity40.class, "z0", result.getItemId(), "z1", result.getItemName());
    }
}
