/*
 * Phone-number registration screen built on the login base class. Tapping register checks the
 * phone number, the password and the terms checkbox. If all pass, it shows a registering dialog
 * and calls the inherited login with a trailing false. When that fails with HTTP 401, the account
 * is taken as already existing and a password login is tried with the same input; other failures
 * show a network error. Extras can prefill both fields. Result code 53 from a child screen either
 * completes login or sends the user to registration selection.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import me.garsavio.GarsavioDoctor.Activities.Account.LoginActivity40;
import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.GarsavioDoctor.Activities.Base.CommonWebViewActivity40;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.model.network.OperationException;
import me.garsavio.model.app.AppConfig;
import me.garsavio.GarsavioDoctor.net.operations.LoginPasswordOperation;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(id=R.layout.activity_yuer_register)
public class YuerPhoneRegisterActivity extends LoginActivity40 {

	@ViewBinding(id=R.id.register_edittext_username)
	private EditText mUsernameEdit;
	@ViewBinding(id=R.id.register_edittext_password)
	private EditText mPasswordEdit;
	@ViewBinding(id=R.id.register_checkbox_terms)
	private CheckBox mCheckbox;
		
	private static final String REGISTER_DIALOG = "register";

	/**
	 * The checks run in order, and only the first failing one shows its toast; the login call is
	 * reached only when all three pass.
	 */
	@ClickResponder(idStr="register_button_register")
	protected void gotoRegister(View v) {
		if (!Validator.isCellphoneValid(mUsernameEdit.getText().toString())) {
			this.showToast(R.string.register_username_err);
			
		} else if (!Validator.isPasswordValid(mPasswordEdit.getText().toString())) {
			this.showToast(R.string.register_password_err);
			
		} else if (!mCheckbox.isChecked()) {
			this.showToast(R.string.register_terms_err);
			
		} else {
			this.showDialog(R.string.registering_hint, REGISTER_DIALOG);

			String password = mPasswordEdit.getText().toString();
			this.login(0, mUsernameEdit.getText().toString(), password, 1, false);			
		}
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		
		this.setTitle(this.getString(R.string.register_title));
		
		mUsernameEdit.setFocusable(true);
		mUsernameEdit.setFocusableInTouchMode(true);
		mUsernameEdit.requestFocus();
		
		this.findViewById(R.id.register_button_sina_login).setOnClickListener(new SinaLoginClickListener(this));
		this.findViewById(R.id.register_button_qq_login).setOnClickListener(new QqLoginClickListener(this));
	}	

	@Override
	protected void onLoginFailed(Exception e) {
		// The "login" dialog is dismissed first on every failure; the registering dialog is
		// dismissed only in the non-401 branch below.
		super.dismissDialog("login");
		
		boolean usernameExisted = false;
		if (e instanceof OperationException) {
			OperationException ce = (OperationException) e;
			// HTTP 401 is the only case treated as an existing account; any other exception type
			// or code counts as a generic error.
			if (ce.getHttpCode() == 401) { // Existing account!!!!!!
				usernameExisted = true;
			}
		}
		
		if (usernameExisted) {
			
			String password = mPasswordEdit.getText().toString();
			String username = mUsernameEdit.getText().toString(); 
			
			// The callback gets the username so the follow-up login can use it; the credentials
			// are reread from the fields at this point.
			LoginPasswordOperation lo = new LoginPasswordOperation(username, password, new RegisterLoginCallback(
					this, username));
			lo.sendOperation(this.getScheduler());
		} else {
			super.dismissDialog(REGISTER_DIALOG);
			this.showToast(R.string.default_network_error);
		}
	}		
	
	@ClickResponder(idStr="register_textview_terms")
	protected void onClickTerms(View v) {
		// Opens the web view with extra "z5" set to the main host plus "/webapp/statement/" and
		// extra "z6" set to the declaration title.
		NV.o(this, CommonWebViewActivity40.class, "z5", AppConfig.getInstance(this.getApplicationContext()).mainHost() + "/webapp/statement/", "z6", this.getString(R.string.declaration));
	}
	
	@Override
	protected void parseExtras() {

		// With no extras nothing changes; each field is set only when its extra is non-empty, so
		// "k2" alone fills just the username.
		final Bundle bundle = getIntent().getExtras();
		
		if (bundle != null) {
			String name = bundle.getString("k2");
			if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(name)) {
				mUsernameEdit.setText(name);
			}
			
			String password = bundle.getString("k3");
			if (!me.garsavio.cyutil.pinyin.StringUtils.isEmpty(password)) {
				mPasswordEdit.setText(password);
			}
		}
	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 53, RESULT_OK marks the user logged in with free status, returns
        // RESULT_OK and finishes. Code 2 opens registration selection and finishes. Any other
        // result code does nothing.
        if (requestCode == 53) {
        	if (resultCode == RESULT_OK) {
                User.getUser(this.getApplicationContext()).setIsLoggedIn(true);
                User.getUser(this).setHasFree(true);
                this.setResult(RESULT_OK);
                this.finish();
        	} else if (resultCode == 2){
        		NV.o(this, RegisterSelectionActivity.class);
        		this.finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
	
}
