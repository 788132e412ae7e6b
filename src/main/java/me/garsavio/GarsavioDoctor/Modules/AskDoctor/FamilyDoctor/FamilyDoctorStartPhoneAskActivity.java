/*
 * Books a phone consultation with a family doctor at a chosen time. The confirm button is made
 * visible on create. A click must pass the time fragment's payment precheck, then shows a dialog
 * naming the doctor and the chosen date and time. sendSubmitOperation posts the doctor id, that
 * time with seconds added, and the phone number to the inquiry endpoint.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.Dialog.PaymentResultDialogFragment;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.DoctorPhoneAskPayActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.request.HttpMethod;

public class FamilyDoctorStartPhoneAskActivity extends DoctorPhoneAskPayActivity {
	@Override
	public void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		this.findViewById(IdRes.phoneask_tv_confirm).setVisibility(View.VISIBLE);
	}

	@ClickResponder(idStr = "phoneask_tv_confirm")
	protected void onSubmitClicked(View view) {
		// Nothing happens when the precheck fails.
		if(this.mSelectTimeFragment.preCheckPayment()) {
			AlertDialogFragment dialog = new AlertDialogFragment();

			dialog.setTitle(this.getString(StringRes.family_doc_confirm_dialog_title));

			String txt = mSelectTimeFragment.getDate() + " " +
					mSelectTimeFragment.getTime();
			dialog.setMessage(this.getString(StringRes.family_doc_confirm_dialog_content,
					this.mDoctorName, txt));

			dialog.setButtons(this.getString(StringRes.family_doc_confirm_dialog_confirm),
					this.getString(StringRes.cancel));
			// ConfirmDialogListener receives both this activity and the dialog.
			dialog.setOnButtonClickListener(new ConfirmDialogListener(
					this, dialog));
			this.showDialog(dialog, "confirm_dialog");
		}
	}

	/**
	 * Overrides the parent's balance query with an empty body.
	 */
	protected void queryBalance() {
	}
	
	final void sendSubmitOperation() {
		PaymentResultDialogFragment dialog = new PaymentResultDialogFragment();
		// The result dialog is built here and handed to InquiryCreateCallback.
		dialog.setDuration(1500);
		// inquiry_time is the date, a space, then the time with seconds appended, so a time of
		// "09:30" is sent as "09:30:00".
		String[] params = {
				"doctor_id", this.mDoctorId,
				"inquiry_time", this.mSelectTimeFragment.getDate() + " "
						+ this.mSelectTimeFragment.getTime() + ":00",
				"tel_no", this.mSelectTimeFragment.getPhoneNum(),
		};

		ObjectRequest connection = new ObjectRequest(
				"/api/v5/family_doctor/inquiry/create",
				InquiryCreateResult.class, params, HttpMethod.POST,
				new InquiryCreateCallback(this, this, dialog));

		this.getScheduler().sendBlockOperation(this, connection,
				"正在提交");
	}
}
