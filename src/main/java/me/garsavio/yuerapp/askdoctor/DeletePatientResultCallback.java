/*
 * Handles the outcome of deleting a patient: the progress dialog is closed first, then a success
 * or failure toast follows, and on success the matching row is removed from the activity's content
 * layout.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.local.PatientOperationListener;

final class DeletePatientResultCallback
	implements PatientOperationListener
{
	final PatientProfileInfoActivity activity;
	final int patientId;

	DeletePatientResultCallback(PatientProfileInfoActivity patientProfileInfoActivity, int patientId)
	{
		this.activity = patientProfileInfoActivity;
		this.patientId = patientId;
	}

	public final void onPatientOperationFinish(PatientInfo patientInfo, Exception exception)
	{
		this.activity.dismissDialog("ddd");
		if (exception == null)
		{
			this.activity.showToast(R.string.general_delete_succ);
			int i=0;
			// Finds rows by the PatientInfo in each tag and removes only the first row with this
			// id; returning at once avoids walking indices that shifted after the removal, and
			// with no match the layout stays as it is.
			while(true)
			{
				if (!(i<this.activity.mContentLayout.getChildCount()))
					break;
				View childView = this.activity.mContentLayout.getChildAt(i);
				if (((PatientInfo)childView.getTag()).getPatientId() == this.patientId)
				{
					this.activity.mContentLayout.removeView(childView);
					return;
				}
				i+=1;
			}
			return;
		}
		this.activity.showToast(R.string.general_delete_failed);
	}
}
