/*
 * Lets a user enter an SMS code sent to the phone number from the intent, either to activate an
 * account (type 0) or to bind a phone (type 1). The type picks both endpoints and the parameter
 * names used to request and to confirm the code. On creation, type 0 requests a code at once and
 * starts the countdown, while type 1 only starts the countdown. Submitting posts the code and
 * disables the submit button, and ActivateCodeCallback handles the reply. The countdown runs
 * through mCountSecs and one lazily created handler that every tick shares.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.G7Annotation.OS.SafeHandler;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.request.HttpMethod;

@URLRegister(url = "garsavio://account/activate/")
@ContentView(idStr = "activity_activate")
public class ActivateActivity40 extends CYSupportNetworkActivity {

	/**
	 * Sent as "username" or "phone", depending on mType and on which request is made.
	 */
	@IntentArgs(key = "z1")
	protected String mPhone;
	// 0: account activation, 1: phone binding
	@IntentArgs(key = "z4")
	protected int mType = 0;

    public static final int RESULT_SMS_REG = 2;

	@ViewBinding(idStr = "activate_button_submit", click="onSubmitCode")
	protected View mSubmit;
	@ViewBinding(idStr = "activate_button_countdown")
	protected TextView mCountDownView;
	@ViewBinding(idStr = "activate_button_resend")
	protected View mResendButton;
	@ViewBinding(idStr = "activate_button_code")
	protected EditText mCodeEdit;

	/**
	 * Starting value of mCountSecs, in seconds, shown as "60秒" when showCountDown resets the
	 * counter.
	 */
	private static final int MAX_COUNTDOWN = 60;

	/**
	 * Tag of the please-wait dialog shown while a code is being submitted.
	 */
	private static final String DIALOG_SUBMIT = "s";

	/**
	 * Helper object to set count down.
	 */
	private SafeHandler mHandler = null;

	// countdown
	int mCountSecs;

	/**
	 * Posts a single CountDownRunnable one second ahead on the shared handler, so each further
	 * tick needs another call.
	 */
	final void countDown() {
		getSafeHandler().postDelayed(new CountDownRunnable(this), 1000);
	}

	/**
	 * Uses its own new SafeHandler rather than the countdown handler and runs AccountReadyRunnable
	 * after 200 ms.
	 */
	protected void aquireVip() {
		SafeHandler mVipHandler = new SafeHandler(this);
		mVipHandler.postDelayed(new AccountReadyRunnable(this), 200);
	}

	/**
	 * Returns a flat key/value array. Type 1 gives phone/verify_code, and any other type gives
	 * username/activation_num.
	 */
	protected String[] getActivateCodeRequestParams() {
		if (mType == 1) {
			return new String[] { "phone", mPhone, "verify_code", mCodeEdit.getText().toString() };
		} else {
			return new String[] { "username", mPhone, "activation_num", mCodeEdit.getText().toString() };
		}
	}

	/**
	 * Any type other than 1 is treated as account activation.
	 */
	protected String getActivateCodeRequestURL() {
		if (mType == 1) {
			return "/api/vip/confirm_verify_code/";
		} else {
			return "/api/accounts/activate/";
		}
	}

	protected String getRequireActivateCodeRequestURL() {
		if (mType == 1) {
			return "/api/vip/bind_phone/";
		} else {
			return "/api/accounts/send_activate_code/";
		}
	}

	/**
	 * Created on first use so that every countdown tick posts through the same handler.
	 */
	protected SafeHandler getSafeHandler() {
		if (mHandler == null) {
			mHandler = new SafeHandler(this);
		}
		return mHandler;
	}

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
		setTitle(StringRes.activate_title);
		// Only type 0 sends a code here, so any other type just starts the countdown.
		if (mType == 0) {
			onResendCode(null);
		} else {
			showCountDown();
		}
	}

	@ClickResponder(idStr = "activate_button_resend")
	protected void onResendCode(View item) {
		// A null view marks a call from code, as in onContinueCreate, which resends at once. A
		// real tap first asks, through a dialog, whether to switch to SMS registration or resend.
		if (item == null) {
			sendCode();
			showCountDown();
			FlurryLogger.logFlurry("ResendVerifyCode");
		} else {
			showDialog(new AlertDialogFragment().setTitle("未收到验证码")
			        .setMessage("如果您还没有收到验证码，是否尝试短信快捷注册")
			        .setButtons("短信注册", "重发验证码")
			        .setOnButtonClickListener(new ResendCodeDialogListener(this)), "");
		}
	}

	protected void onSubmitCode(View item) {
		// An empty code only shows a toast, and no request is sent.
		if (mCodeEdit.getText().toString().length() == 0) {
			showToast(StringRes.activate_empty_code);
		} else {
			showDialog(StringRes.please_wait, DIALOG_SUBMIT);
			// Disabled while the request is in flight so the same code is not posted twice.
			mSubmit.setEnabled(false);

			ObjectRequest req = new ObjectRequest(getActivateCodeRequestURL(),
			        ActivateActivity40$ActivateRequestResult.class, getActivateCodeRequestParams(), HttpMethod.POST,
			        new ActivateCodeCallback(this));
			req.sendOperation(getScheduler());
		}
	}

	protected void sendCode() {
		// The code request always sends the number under "phone", whatever the type, unlike the
		// submit parameters.
		ObjectRequest req = new ObjectRequest(getRequireActivateCodeRequestURL(),
		        ActivateActivity40$ActivateRequestResult.class, new String[] { "phone", mPhone }, HttpMethod.POST,
		        new SendCodeCallback(this));
		req.sendOperation(getScheduler());
	}

	protected void showCountDown() {
		// Hides resend and shows the counter, which starts at MAX_COUNTDOWN.
		mResendButton.setVisibility(View.GONE);
		mCountDownView.setVisibility(View.VISIBLE);
		mCountSecs = MAX_COUNTDOWN;
		mCountDownView.setText(String.format("%d秒", mCountSecs));
		countDown();
	}


}
