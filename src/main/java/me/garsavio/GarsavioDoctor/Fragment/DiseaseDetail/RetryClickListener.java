package me.garsavio.GarsavioDoctor.Fragment.DiseaseDetail;

import android.view.View;

/**
 * A tap on the error banner loads the disease again.
 */
final class RetryClickListener implements View.OnClickListener {
    final DiseaseDetailFragment activity;

    RetryClickListener(DiseaseDetailFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadData();
    }
}
