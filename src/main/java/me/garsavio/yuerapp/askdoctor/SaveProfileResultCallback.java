/*
 * Finishes a profile save on the old edit screen. A result with no exception and a non-null
 * patient closes the dialog, shows a saved toast, returns RESULT_OK and finishes; anything else
 * shows an error toast, closes the dialog and keeps the screen open.
 */
package me.garsavio.yuerapp.askdoctor;

import android.app.Activity;
import android.content.Intent;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientOperationListener;

final class SaveProfileResultCallback
	implements PatientOperationListener
{
	final PatientProfileEditOldActivity40 activity;

	SaveProfileResultCallback(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onPatientOperationFinish(PatientInfo patientInfo, Exception exception)
	{
		if ((exception == null) && (patientInfo != null))
		{
			activity.dismissDialog("s");
			activity.showToast("资料已保存");
			Intent intent = new Intent();
			intent.putExtra("m8", patientInfo);
			// The saved profile goes back to the caller under "m8".
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			return;
		} else
		{
			activity.showToast("网络请求错误，请重试");
			activity.dismissDialog("s");
			return;
		}
	}
}
