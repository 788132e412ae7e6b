/*
 * Login screen built on LoginActivity40. It binds the username, password and login-button views,
 * and passes the typed credentials to the inherited login call. It also offers shortcuts to the
 * Tencent, Sina and find-password flows. A broadcast receiver for the "com.tencent.auth.BROWSER"
 * action is registered once setup continues and unregistered in onDestroy. Dialog id LOGIN_DIALOG
 * yields a progress dialog with the logging-in hint.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tauth.u;

import me.garsavio.GarsavioDoctor.Activities.Account.FindPasswordActivity;
import me.garsavio.GarsavioDoctor.Activities.Account.LoginActivity40;
import me.garsavio.GarsavioDoctor.Utility.ActivityLinker;
import me.garsavio.base.date.DialogHelper;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

@ContentView(id = R.layout.activity_yuer_login)
public class YuerLoginActivity extends LoginActivity40 {

	/**
	 * Dialog id handled in onCreateDialog; any other id falls through to the superclass.
	 */
	protected static final int LOGIN_DIALOG = 1;

	private static final String TAG = "AuthReceiver";

	@ViewBinding(id = R.id.yuer_login_scrollview)
	ScrollView mScrollView;

	/**
	 * input line
	 */
	@ViewBinding(id = R.id.login_edittext_username)
	private TextView mUsernameEdit;
	@ViewBinding(id = R.id.login_edittext_password)
	private TextView mPasswordEdit;

	@ViewBinding(id = R.id.login_button_login_page)
	private TextView mLoginButton;

	/**
	 * QQ Login
	 */
	private LoginAuthReceiver receiver;

	// login button
	@ClickResponder(id = R.id.btn_login_qq)
	protected void gotoQQLogin(View view) {
		gotoLoginByTencent();
	}

	// login button
	@ClickResponder(id = R.id.btn_login_sina)
	protected void gotoSinaLogin(View view) {
		gotoLoginBySina();
	}

	@ClickResponder(idStr = "login_textview_findpass")
	protected void gotoForgetPass(View view) {
		NV.o(this, FindPasswordActivity.class);
	}

	/**
	 * One listener instance is shared by both input fields in onContinueCreate.
	 */
	private View.OnFocusChangeListener mOnFocusChangedListener = new FocusChangeListener(
			this);

	protected void gotoLoginByGarsavio() {
		// Reads both fields at call time, so the values are whatever is typed when this runs; the
		// 0 and 1 are passed through to the inherited login unchanged.
		login(0, mUsernameEdit.getText().toString(),
				mPasswordEdit.getText().toString(), 1);
	}

	@Override
	protected void gotoLoginByTencent() {
		// Passes an empty string, a comma-separated scope list, an id, a target and an auth URI,
		// plus two nulls, as they stand.
		u.a(getApplicationContext(), "",
				"get_user_info,get_info,add_t,add_pic_t", "100298602",
				"_self", "auth://tauth.qq.com/", null, null);
	}

	/**
	 * Creates a fresh receiver on each call and stores it in the field that onDestroy checks
	 * before unregistering.
	 */
	private void registerIntentReceivers() {
		receiver = new LoginAuthReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.tencent.auth.BROWSER");
		registerReceiver(receiver, filter);
	}

	private void unregisterIntentReceivers() {
		unregisterReceiver(receiver);
	}

	/**
	 * Listeners are attached here, after the superclass step, because the bound view fields are
	 * used directly.
	 */
	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		mUsernameEdit.setOnFocusChangeListener(mOnFocusChangedListener);
		mPasswordEdit.setOnFocusChangeListener(mOnFocusChangedListener);
		mLoginButton.setOnClickListener(new LoginButtonClickListener(this));

		ActivityLinker.linkToActivity(this, R.id.forget_pass,
				FindPasswordActivity.class);

		// for qq login
		registerIntentReceivers();
	}

	@Override
	protected void onDestroy() {
		// The null check means a receiver is unregistered only if registration ran; clearing the
		// field afterwards stops a second unregister call.
		if (receiver != null) {
			unregisterIntentReceivers();
			receiver = null;
		}
		super.onDestroy();
	}

	protected boolean isDialogShown = false;

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case LOGIN_DIALOG:
			return DialogHelper.createProgressDialog(this,
					getString(R.string.loggingin_hint), null);
		default:
			return super.onCreateDialog(id);
		}
	}

}
