/*
 * Delete button on one patient row, bound to that row's PatientInfo.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.network.NetworkUtils;

final class PatientDeleteClickListener implements View.OnClickListener {

    final PatientListAdapter adapter;
    final PatientInfo profile;

    PatientDeleteClickListener(PatientListAdapter adapter, PatientInfo profile) {
        this.adapter = adapter;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        // The last remaining patient cannot be deleted: with one patient, a toast explains this
        // and nothing is removed.
        if (this.adapter.patients.size() == 1) {
            this.adapter.activity.showToast(this.adapter.activity.getResources().getString(R.string.patient_manage_can_not_delete));
        } else  if (NetworkUtils.getNetworkState(this.adapter.activity)) {
            this.adapter.activity.removePatientProfileInfo(this.profile);
        } else {
            this.adapter.activity.showToast(R.string.network_not_available);
        }
    }
}
