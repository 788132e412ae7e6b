/*
 * Completion callback for deleting a patient profile; either way it dismisses the dialog tagged
 * "s". On success it toasts, reloads the list from PatientProfileManager's local data and refits
 * the list height; on failure it toasts the exception text.
 */
package me.garsavio.yuerapp.askdoctor;


import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientOperationListener;
import me.garsavio.model.local.PatientProfileManager;

final class PatientDeleteCallback implements PatientOperationListener {

    final PatientManageActivity activity;

    PatientDeleteCallback(PatientManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPatientOperationFinish(PatientInfo profileInfo, Exception e) {
        if (e == null) {
            this.activity.dismissDialog("s");
            this.activity.showToast("删除成功");
            this.activity.mPatientProfileInfoList = PatientProfileManager.getInstance().getLocalData();
            this.activity.mPatientListAdaper.setPatients(this.activity.mPatientProfileInfoList);
            this.activity.setListViewHeightBasedOnChildren(this.activity.mPatientList);
            return;
        }
        this.activity.dismissDialog("s");
        this.activity.showToast(e.toString());
    }
}
