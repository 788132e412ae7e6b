package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.View;

import me.garsavio.GarsavioDoctor.Modules.DoctorList.DoctorSearchActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The search button of the action bar opens the doctor search.
 */
final class SearchClickListener implements View.OnClickListener {

    final DocListByExpertiseFragment fragment;

    SearchClickListener(DocListByExpertiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, DoctorSearchActivity.class);
    }
}
