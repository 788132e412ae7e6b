package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped doctor opens the doctor's home page.
 */
final class DocListItemClickListener implements AdapterView.OnItemClickListener {

    final DocListByExpertiseFragment fragment;

    DocListItemClickListener(DocListByExpertiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof DoctorProfile) {
            NV.o(fragment, ClinicDoctorHomeActivity.class, "f4", ((DoctorProfile) item).mDoctorId,
                    "f5", ((DoctorProfile) item).mDoctorName);
        }
    }
}
