/*
 * Handles the finish button on the patient manager. With a patient selected and the network up, it
 * creates the problem with the pending images; otherwise it shows a toast for the failed check.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.network.NetworkUtils;

final class FinishSelectClickListener implements View.OnClickListener {

    final PatientManageActivity activity;

    FinishSelectClickListener(PatientManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Selection is checked before the network, so a missing patient gets its own message even
        // when offline.
        if (this.activity.checkPatientSelect()) {
            if (NetworkUtils.getNetworkState(this.activity)) {
                this.activity.createProblem(this.activity.mAskImageUrls);
            } else {
                this.activity.showToast(R.string.network_not_available);
            }
        } else {
            this.activity.showToast(this.activity.getResources().getString(R.string.patient_manage_finish_error));
        }
    }
}
