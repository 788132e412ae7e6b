package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

/**
 * A body part's tab: its symptoms load; the tab holds the part's id.
 */
final class BodyPartClickListener implements View.OnClickListener {
    final SymptomsFragment fragment;

    BodyPartClickListener(SymptomsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadSymptoms((Integer) v.getTag());
    }
}
