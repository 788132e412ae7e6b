/*
 * Completes a profile save on the edit screen. Success needs no exception and a non-null patient,
 * which then becomes the current profile before createProblem runs with mAskImageUrls; otherwise
 * an error toast shows and the dialog closes.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientOperationListener;

final class EditProfileSaveCallback
	implements PatientOperationListener
{
	final PatientProfileEditActivity activity;

	EditProfileSaveCallback(PatientProfileEditActivity patientProfileEditActivity)
	{
		this.activity = patientProfileEditActivity;
	}

	public final void onPatientOperationFinish(PatientInfo patientInfo, Exception exception)
	{
		if ((exception == null) && (patientInfo != null))
		{
			this.activity.dismissDialog("s");
			// Assigned before createProblem, so that call already sees the saved profile.
			this.activity.mCurrentProfileInfo = patientInfo;
			this.activity.createProblem(this.activity.mAskImageUrls);
			return;
		}
		this.activity.showToast("网络请求错误，请重试");
		this.activity.dismissDialog("s");
	}
}
