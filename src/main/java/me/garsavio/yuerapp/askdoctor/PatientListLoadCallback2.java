/*
 * Handles the loaded patient list on the profile info screen. The loading view is hidden in every
 * case; the list is shown only when there is no exception and data is non-null, and otherwise a
 * network error toast appears.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.local.RemoteDataListener;

final class PatientListLoadCallback2
	implements RemoteDataListener
{
	final PatientProfileInfoActivity activity;

	PatientListLoadCallback2(PatientProfileInfoActivity patientProfileInfoActivity)
	{
		this.activity = patientProfileInfoActivity;
	}

	public final void onGetRemoteDataFinish(Object data, Exception exception)
	{
		this.activity.getLoadingFragment().hide();
		if ((exception == null) && (data != null))
		{
			this.activity.showPatientData((ArrayList)data);
			return;
		}
		this.activity.showToast(R.string.default_network_error);
	}
}
