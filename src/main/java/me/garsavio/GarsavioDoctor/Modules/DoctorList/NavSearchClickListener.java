package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The search button opens the doctor search with the list's own extras (type and item layout).
 */
final class NavSearchClickListener implements View.OnClickListener {

    final DoctorListActivity activity;

    NavSearchClickListener(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NV.o(activity, DoctorSearchActivity.class, "z4", activity.mType);
    }
}
