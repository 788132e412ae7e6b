/*
 * Click handler that forwards to the activity's toSelectPatient; the clicked view is not read.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

/**
 * 选择患者动作
 */
final class SelectPatientClickListener2 implements View.OnClickListener {
	final StartAskActivity activity;

	SelectPatientClickListener2(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.toSelectPatient();
	}
}
