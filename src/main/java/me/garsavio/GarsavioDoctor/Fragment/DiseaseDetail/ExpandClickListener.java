package me.garsavio.GarsavioDoctor.Fragment.DiseaseDetail;

import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioDoctor.IdRes;

/**
 * A tap on a section title shows or hides the section's text.
 */
final class ExpandClickListener implements View.OnClickListener {
    final DiseaseDetailFragment fragment;

    ExpandClickListener(DiseaseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View value = ((ViewGroup) v.getParent()).findViewById(IdRes.disease_detail_textview_value);
        value.setVisibility(value.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
