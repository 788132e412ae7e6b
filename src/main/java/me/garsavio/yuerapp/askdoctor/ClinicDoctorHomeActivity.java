/*
 * Shows a clinic doctor's home page through a fragment declared in its layout. Intent extras and a
 * doctor_id query parameter set the doctor id and service type, which are handed to the fragment
 * before it loads, on creation and on each new intent; back presses and a successful result for
 * request 1568 also go to that fragment.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(
        id = R.layout.activity_clinic_doctor_home_470
)
public class ClinicDoctorHomeActivity extends CYSupportActivity {
    @IntentArgs(key="arg_service_type")
    protected String mServiceType;
    @IntentArgs(key="f4")
    protected String mDoctorId;
    @IntentArgs(key="f5")
    protected String mDoctorName;
    private ClinicDoctorHomeFragment mDoctorHomeFragment;

    public ClinicDoctorHomeActivity() {
        // Starts empty, so an absent arg_service_type extra leaves an empty string rather than
        // null for the fragment.
        this.mServiceType = "";
    }

    protected void loadDoctorDetail() {
        // The back and result handlers also use mDoctorHomeFragment, so they rely on this lookup
        // having run.
        this.mDoctorHomeFragment = (ClinicDoctorHomeFragment) this.getSupportFragmentManager().findFragmentById(R.id.doctor_home_fragment);
        this.mDoctorHomeFragment.setDoctorId(this.mDoctorId);
        this.mDoctorHomeFragment.setServiceType(this.mServiceType);
        this.mDoctorHomeFragment.loadDoctorInfo();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1568 reloads the fragment; every other result goes
        // to super.
        if ((requestCode == 1568) && (resultCode == RESULT_OK)) {
            this.mDoctorHomeFragment.loadDoctorDetail();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void onBackPressed() {
        // The fragment can consume the back press first; the activity closes only when it reports
        // the press as unhandled.
        if (!this.mDoctorHomeFragment.backPressHandled()) {
            super.onBackPressed();
        }
    }

    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        this.loadDoctorDetail();
    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.loadDoctorDetail();
    }

    protected void parseExtras() {
        super.parseExtras();
        Uri uri = this.getIntent().getData();
        if (uri != null) {
            String id = uri.getQueryParameter("doctor_id");
            // Runs after super.parseExtras(), so a non-empty query parameter overrides the doctor
            // id taken from the extras.
            if (!TextUtils.isEmpty(id)) {
                this.mDoctorId = id;
            }
        }
    }
}
