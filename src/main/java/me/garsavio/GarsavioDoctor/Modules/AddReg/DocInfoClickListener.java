package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.view.View;

import me.garsavio.yuerapp.askdoctor.ClinicDoctorHomeActivity;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * The doctor's header opens the doctor's home page.
 */
final class DocInfoClickListener implements View.OnClickListener {

    final AddRegDocHomeFragment fragment;

    DocInfoClickListener(AddRegDocHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        NV.o(fragment, ClinicDoctorHomeActivity.class, "f4", fragment.docId, "f5", fragment.docName);
    }
}
