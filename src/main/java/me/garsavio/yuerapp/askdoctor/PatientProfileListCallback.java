/*
 * Receives the patient profile list for the old edit screen. It closes the loading dialog, keeps
 * the previous list when data is null, and lets the activity choose its default profile and
 * rebuild the name popup; it then points the current profile at the loaded entry with the same
 * name.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.RemoteDataListener;

final class PatientProfileListCallback
	implements RemoteDataListener
{
	final PatientProfileEditOldActivity40 activity;

	PatientProfileListCallback(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onGetRemoteDataFinish(Object data, Exception exception)
	{
		this.activity.dismissDialog("patient_profile_info_dlg");
		if (data != null)
			this.activity.mPatientProfileInfoList = (ArrayList)data;
		this.activity.processDefaultPatientInfo();
		this.activity.updateNamePopWindow();
		if ((this.activity.mCurrentProfileInfo != null) && (this.activity.mPatientProfileInfoList != null))
		{
			// swap the current profile for the entry with the same name from the loaded list
			Iterator iterator = this.activity.mPatientProfileInfoList.iterator();
			PatientInfo patientInfo;
			do
			{
				if (!iterator.hasNext())
					return;
				patientInfo = (PatientInfo)iterator.next();
			}
			while (!patientInfo.getPatientName().equals(this.activity.mCurrentProfileInfo.getPatientName()));
			this.activity.mCurrentProfileInfo = patientInfo;
		}
	}
}
