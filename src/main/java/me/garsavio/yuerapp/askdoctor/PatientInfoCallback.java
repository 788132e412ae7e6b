/*
 * Receives the patient list fetched for a free question and routes the user: with patients to
 * patient selection, without to adding a patient, uploading images first when uploadDirectly is
 * set.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.RemoteDataListener;

/**
 * 获取患者数据的回调
 */
final class PatientInfoCallback implements RemoteDataListener {

	final StartAskActivity activity;
	final boolean uploadDirectly;
	final String content;

	PatientInfoCallback(StartAskActivity activity,
			boolean uploadDirectly, String content) {
		this.activity = activity;
		this.uploadDirectly = uploadDirectly;
		this.content = content;
	}

	@Override
	public final void onGetRemoteDataFinish(Object data, Exception e) {
		// The loading dialog closes before any branch, including the error one.
		activity.dismissDialog("patient_profile_info_dlg");
		ArrayList patientList = (ArrayList) data;
		if ((patientList != null) && (patientList.size() > 0)) {
			// A first entry with patient id -1 marks a failed load; the user gets an error toast
			// and no screen opens.
			if (((PatientInfo) patientList.get(0)).getPatientId() == -1) {
				activity.showToast(R.string.patient_manage_load_data_error);
				return;
			}
			activity.mPatientProfileInfoList = patientList;
			if (uploadDirectly) {
				activity.uploadImageAndToSelectPatientActivity(content,
						activity.mPatientProfileInfoList, false, null,
						"ask_activity_type_free",
						activity.isAddCommment, "");
				return;
			}
			activity.toSelectPatientActivity(null, content,
					activity.mPatientProfileInfoList, false, null,
					"ask_activity_type_free",
					activity.isAddCommment, "");
			return;
		}
		// A null or empty list lands here; with uploadDirectly the upload path still runs with no
		// list, otherwise the user goes to add a patient.
		if (uploadDirectly) {
			activity.uploadImageAndToSelectPatientActivity(content, null, false,
					null, "ask_activity_type_free",
					activity.isAddCommment, "");
			return;
		}
		activity.toAddPatientActivity(null, content, false, null,
				"ask_activity_type_free",
				activity.isAddCommment, "");
	}
}
