/*
 * Asks for an 11-digit phone number to bind to the current account. Submitting posts the number to
 * the bind-phone endpoint and passes the reply, along with the number, to BindPhoneCallback. The
 * activity finishes with RESULT_OK when the user skips, which is possible only if "hw28" enabled
 * the skip button. It also finishes with RESULT_OK when the activity started with request code 68
 * returns RESULT_OK. The title depends on the stored user's account type.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@URLRegister(url = "garsavio://register/bindphone/")
@ContentView(idStr = "activity_bind_phone")
public class BindPhoneActivity extends CYSupportNetworkActivity {

	/**
	 * Request code matched in onActivityResult. Results for any other code go to the superclass.
	 */
	private static final int ACTIVATE_REQ = 68;

    /**
     * LoginActivity40.gotoBindingActivity sets this to true, so the skip button shows after login.
     */
    @IntentArgs(key = "hw28")
	protected boolean mShowSkip = false;

	@ViewBinding(idStr = "bindphone_button_submit")
	protected View mSubmit;
	@ViewBinding(idStr = "bindphone_button_skip")
	protected View mSkipButton;
	@ViewBinding(idStr = "bindphone_textedit_phone")
	protected EditText mPhoneEdit;

	@ClickResponder(idStr = "bindphone_button_skip")
	public void skip(View view) {
        // Skipping returns the same result as a completed binding, so callers treat both as
        // success.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ACTIVATE_REQ && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

        // Account type 0 gets the plain title, and every other type gets the third-party title.
        if (User.getUser(this).getAccountType() == 0) {
            setTitle("绑定手机号");
        } else {
            setTitle("第三方账号绑定手机号");
        }

        if (mShowSkip) {
			mSkipButton.setVisibility(View.VISIBLE);
		} else {
			mSkipButton.setVisibility(View.GONE);
		}
	}

	@ClickResponder(idStr = "bindphone_button_submit")
	protected void onSubmitPhone(View item) {
		String phone = mPhoneEdit.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			showToast("请输入手机号");
		} else if (TextUtils.isDigitsOnly(phone) && phone.length() == 11) {
			showDialog(StringRes.loading, "loading");
			// Disabled so that the number is not posted twice while the request runs.
			mSubmit.setEnabled(false);

			ObjectRequest req = new ObjectRequest("/api/vip/bind_phone/",
			        BindPhoneActivity$GetActivateCodeResult.class, new String[] { "phone", phone },
			        HttpMethod.POST, new BindPhoneCallback(this, phone));
			req.sendOperation(getScheduler());
		} else {
			showToast("手机号应为11位数字");
		}
	}

}
