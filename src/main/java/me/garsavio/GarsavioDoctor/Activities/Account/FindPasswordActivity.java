/*
 * Requests a password reset by phone number. Input is checked first, then ForgetPasswordRequest
 * goes through the scheduler with FindPasswordCallback handling the reply while a "submitting"
 * dialog is shown.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.model.f.request.ForgetPasswordRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@URLRegister(url = "garsavio://account/find_password/")
@ContentView(idStr = "activity_find_pass")
public class FindPasswordActivity extends CYSupportNetworkActivity {

	@ViewBinding(idStr = "findpass_edittext_phone")
	private EditText mPhoneEdit;

	/**
	 * Sets only the title. The edit field comes from the annotated view binding.
	 */
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.find_pass_title);
	}

	@ClickResponder(idStr = "findpass_button_submit")
	protected void onSubmitPhone(View item) {
        String input = mPhoneEdit.getText().toString();
		// Empty input gets the username hint. Anything Validator rejects gets the format
		// error, and no request is sent for either.
		if (TextUtils.isEmpty(input)) {
			showToast(StringRes.login_username_hint);
		} else if (!Validator.isCellphoneValid(mPhoneEdit.getText().toString())) {
			showToast(StringRes.register_username_err);
		} else {
			// The dialog is shown before the request is queued, so it is already visible when the
			// reply is handled.
			showDialog(StringRes.submitting, "submitting");
			// The request carries the text read into input, which is the same text the validator
			// checked.
			getScheduler().sendOperation(new ForgetPasswordRequest(input, new FindPasswordCallback(this)));
		}
	}

}
