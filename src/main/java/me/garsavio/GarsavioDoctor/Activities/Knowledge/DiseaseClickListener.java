package me.garsavio.GarsavioDoctor.Activities.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.Data.Search.Disease;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A likely condition of the self check: the search on it opens; the view holds the condition.
 */
final class DiseaseClickListener implements View.OnClickListener {
    final SelfCheckResultActivity activity;

    DiseaseClickListener(SelfCheckResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Disease disease = (Disease) v.getTag();
        NV.o(activity, Level2SearchResultActivity.class, "z0", disease.getDiseaseId(), "z1", disease.getDiseaseName(),
                "z7", disease.getDiseaseName(), "z4", "disease");
    }
}
