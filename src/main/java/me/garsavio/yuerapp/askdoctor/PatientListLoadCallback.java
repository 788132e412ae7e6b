/*
 * Receives the remote patient list for the patient manager and always dismisses the loading
 * dialog. A first entry with patient id -1 is a load error that toasts and closes the screen.
 * Otherwise the list becomes the activity's, every selection flag is reset, the adapter and list
 * height are refreshed and the first patient is checked.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.RemoteDataListener;

final class PatientListLoadCallback implements RemoteDataListener {

    final PatientManageActivity activity;

    PatientListLoadCallback(PatientManageActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onGetRemoteDataFinish(Object data, Exception e) {
        this.activity.dismissDialog("patient_profile_info_dlg");
        // Null or empty data changes nothing beyond closing the dialog.
        if (data != null && ((ArrayList<PatientInfo>) data).size() > 0) {
            if (((ArrayList<PatientInfo>) data).get(0).getPatientId() == -1) {
                this.activity.showToast(R.string.patient_manage_load_data_error);
                this.activity.finish();
                return;
            }
            this.activity.mPatientProfileInfoList = (ArrayList<PatientInfo>) data;
            for (int i = 0; i < this.activity.mPatientProfileInfoList.size(); i++) {
                this.activity.isSelected.put(i, false);
            }
            this.activity.mPatientListAdaper.setPatients(this.activity.mPatientProfileInfoList);
            this.activity.setListViewHeightBasedOnChildren(this.activity.mPatientList);
            this.activity.setItemChecked(0);
        }
    }
}
