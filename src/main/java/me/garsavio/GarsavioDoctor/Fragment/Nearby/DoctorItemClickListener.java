package me.garsavio.GarsavioDoctor.Fragment.Nearby;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.model.f.request.NearbyDoctor;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;

/**
 * A tap on a nearby doctor opens the doctor's home page.
 */
final class DoctorItemClickListener implements AdapterView.OnItemClickListener {
    final NearbyDoctorsFragment fragment;

    DoctorItemClickListener(NearbyDoctorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof NearbyDoctor) {
            NearbyDoctor doctor = (NearbyDoctor) item;
            NV.o(fragment.getActivity(), ClinicDoctorHomeActivity.class, "f4", doctor.getDoctorId(), "f5", doctor.getDoctorName());
        }
    }
}
