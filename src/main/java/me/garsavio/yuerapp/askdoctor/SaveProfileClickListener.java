/*
 * Save button on the patient profile editor; each click calls the activity's saveProfile with no
 * checks of its own.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class SaveProfileClickListener implements View.OnClickListener {

    final PatientProfileEditActivity activity;

    SaveProfileClickListener(PatientProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.saveProfile();
    }
}
