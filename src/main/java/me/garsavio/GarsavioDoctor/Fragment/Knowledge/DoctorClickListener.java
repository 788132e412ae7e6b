package me.garsavio.GarsavioDoctor.Fragment.Knowledge;

import android.view.View;

import me.garsavio.GarsavioDoctor.model.search.DoctorItem;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tap on a suggested doctor opens the doctor's home page; the doctor is the view's tag.
 */
final class DoctorClickListener implements View.OnClickListener {
    final SearchResultFragment fragment;

    DoctorClickListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DoctorItem item = (DoctorItem) v.getTag();
        fragment.logClick("doctor");
        NV.o(fragment.getActivity(), ClinicDoctorHomeActivity.class, "f4", item.getDoctorId(), "f5", item.getName());
    }
}
