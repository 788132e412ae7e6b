package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioDoctor.Modules.AddReg.AddRegDocHomeActivity;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * A tapped doctor opens the list's service with that doctor: a clinic booking, or the program's
 * doctor home page, which offers the family doctor, phone ask or text ask (its service type opens
 * that service's pay dialog); without a service type, the doctor's home page.
 */
final class DoctorItemClickListener implements AdapterView.OnItemClickListener {

    final String type;
    final Context context;

    DoctorItemClickListener(String type, Context context) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (!(item instanceof DoctorProfile)) {
            return;
        }
        DoctorProfile doctor = (DoctorProfile) item;
        if (DoctorListActivity.TYPE_ADD_REG.equals(type)) {
            NV.o(context, AddRegDocHomeActivity.class, "f4", doctor.mDoctorId, "f5", doctor.mDoctorName);
        } else if (DoctorListActivity.TYPE_FAMILY_DOC.equals(type)) {
            NV.o(context, ClinicDoctorHomeActivity.class, "f4", doctor.mDoctorId, "f5", doctor.mDoctorName,
                    "arg_service_type", "family_doctor");
        } else if (DoctorListActivity.TYPE_PHONE_ASK.equals(type) || DoctorListActivity.TYPE_TEXT_ASK.equals(type)) {
            // "inquiry" and "graph" are the program's service types for phone and text asks.
            NV.o(context, ClinicDoctorHomeActivity.class, "f4", doctor.mDoctorId, "f5", doctor.mDoctorName,
                    "arg_service_type", type);
        } else {
            NV.o(context, ClinicDoctorHomeActivity.class, "f4", doctor.mDoctorId, "f5", doctor.mDoctorName);
        }
    }
}
