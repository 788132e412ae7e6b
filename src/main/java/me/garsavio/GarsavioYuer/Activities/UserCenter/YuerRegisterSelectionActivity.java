/*
 * Registration choice screen that swaps the base class's targets for this app's screens. The
 * normal-register and login buttons each finish this screen and open YuerPhoneRegisterActivity or
 * YuerLoginActivity. After setup continues, it registers a receiver for the
 * "com.tencent.auth.BROWSER" broadcast. Dialog id LOGIN_DIALOG yields a logging-in progress
 * dialog, and other ids go to the superclass.
 */
package me.garsavio.GarsavioYuer.Activities.UserCenter;

import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioDoctor.Activities.Account.RegisterSelectionActivity;
import me.garsavio.base.date.DialogHelper;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.account.YuerLoginActivity;

@ContentView(id = R.layout.activity_yuer_register_selection)
public class YuerRegisterSelectionActivity extends RegisterSelectionActivity {

	protected static final int LOGIN_DIALOG = 1;

	private static final String TAG = "AuthReceiver";

	private RegisterAuthReceiver receiver;

	@Override
	@ClickResponder(idStr = "register_selection_button_normal")
	protected void onClickNormalRegister(View v) {
		// finish() comes before navigation, so this screen does not stay in the back stack once
		// the next one opens.
		finish();
		NV.o(this, YuerPhoneRegisterActivity.class);
	}

	@Override
	@ClickResponder(idStr = "register_selection_button_login")
	protected void onClickLogin(View view) {
		finish();
		NV.o(this, YuerLoginActivity.class);
	}

	/**
	 * Intent receiver
	 */
	private void registerIntentReceivers() {
		// Each call replaces the stored receiver with a new one registered under the same action
		// filter.
		receiver = new RegisterAuthReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.tencent.auth.BROWSER");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);

		registerIntentReceivers();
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
