/*
 * Shows the clinic list screen: its layout comes from the ContentView annotation, and once the
 * base class finishes creating the activity, the title is set from a string resource.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.os.Bundle;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ContentView;

@ContentView(idStr = "activity_clinic_list")
public class ClinicListActivity extends CYSupportActivity {

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(StringRes.doc_service_clinic_title);
    }

}
