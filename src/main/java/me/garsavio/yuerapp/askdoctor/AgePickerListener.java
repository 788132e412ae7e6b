/*
 * Drives the age display of PatientProfileEditOldActivity40 from a wheel picker: while the wheel
 * moves, a tip view shows the processed age, and when it stops the tip is hidden and the final
 * value is committed to the age view.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.widget.widget.WheelViewListener;

final class AgePickerListener
	implements WheelViewListener
{
	final PatientProfileEditOldActivity40 activity;

	AgePickerListener(PatientProfileEditOldActivity40 patientProfileEditOldActivity40)
	{
		this.activity = patientProfileEditOldActivity40;
	}

	public final void onSelectedChanged(int index, String value)
	{
		this.activity.mAgeTipView.setText(this.activity.processAge(index, value));
	}

	/**
	 * Shows the tip and fills it at once, so it is not blank before the first selection change
	 * arrives.
	 */
	public final void onStart(int index, String value)
	{
		this.activity.mAgeTipView.setVisibility(View.VISIBLE);
		this.activity.mAgeTipView.setText(this.activity.processAge(index, value));
	}

	public final void onStop(int index, String value)
	{
		this.activity.mAgeTipView.setVisibility(View.GONE);
		this.activity.mAgeView.setText(this.activity.processAge(index, value));
		// The text holds processAge's display form, while the tag keeps the raw wheel value.
		this.activity.mAgeView.setTag(value);
	}
}
