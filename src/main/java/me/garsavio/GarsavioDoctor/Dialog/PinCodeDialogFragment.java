/*
 * Runs PIN entry in two modes, chosen by whether a PIN is already enabled. With a PIN, one
 * matching entry removes it; without one, the PIN must be typed twice identically before it is
 * stored. The view is inflated in onCreateView, the input view is created in onActivityCreated and
 * its hint is set in onResume, and that lifecycle order keeps both non-null when they are used.
 * Every finished entry arrives at onInputPin, and a success finishes the host activity.
 */
package me.garsavio.GarsavioDoctor.Dialog;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.View.PinCodeInputListener;
import me.garsavio.GarsavioDoctor.View.PinCodeInputView;
import me.garsavio.GarsavioDoctor.account.SessionManager;

public class PinCodeDialogFragment extends DialogFragment implements PinCodeInputListener {
	PinCodeInputView inputView;
	private View forgetPinView;
	
	// 设置pin码需要输入两次
	private String pinCode1;
	private String pinCode2;
	
	/**
	 *  忘记密码回调
	 */
	final void onForgetPin() {
		new AlertDialog.Builder(getActivity())
		.setTitle(StringRes.forget_pin_code_title)
		.setMessage(StringRes.forget_pin_code_msg)
		.setNegativeButton(StringRes.ok, new ForgetPinClickListener(this))
		.show();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		inputView = new PinCodeInputView(getActivity(), this);
		inputView.reset();
		// The ShowKeyboardRunnable is posted on the main looper to run 200 ms later rather than at
		// once.
		new Handler(getActivity().getMainLooper()).postDelayed(new ShowKeyboardRunnable(this), 200);
		
		forgetPinView.setOnClickListener(new ForgetPinViewClickListener(this));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LayoutInflater li = getActivity().getLayoutInflater();
		View view = li.inflate(LayoutRes.fragment_pin_code, null);
		forgetPinView = view.findViewById(IdRes.forget_pin);
		return view;
	}

	@Override
	public void onInputPin(String pin) {
		if (SessionManager.isPinCodeEnabled(getActivity())) {
			// 校验pincode
			if (SessionManager.checkPinCode(pin)) {
				// A correct PIN clears the stored PIN by saving null, so in this mode a successful
				// entry removes the protection.
				SessionManager.setPinCode(getActivity(), null);
				getActivity().finish();
				Toast.makeText(getActivity(), "删除密码成功", Toast.LENGTH_SHORT).show();
			} else {
				// A wrong PIN empties the input and shows the error hint, so the user can try
				// again without reopening the dialog.
				inputView.reset();// 清除
				inputView.setHint(StringRes.pin_code_err);
			}
		} else {
			// 设置pincode
			// 第一次设置
			if (this.pinCode1 == null) {
				this.pinCode1 = pin;
				inputView.reset();
				inputView.setHint(StringRes.set_pin_code_hint_2);
			} else {
				// 第二次设置
				if (this.pinCode2 == null) {
					this.pinCode2 = pin;
					if (this.pinCode1.equals(pinCode2)) { // 设置成功
						// On a match the PIN is saved, and SessionManager is told to skip once and
						// stop forcing a check before the activity closes.
						SessionManager.setPinCode(getActivity(), pinCode1);
						SessionManager.skipOnce();
						SessionManager.disableForceCheckPin();
						inputView.reset();
						getActivity().finish();
						Toast.makeText(getActivity(), "创建密码成功", Toast.LENGTH_SHORT).show();
					} else { // 两次设置的不一样
						// 初始化状态
						this.pinCode1 = null;
						this.pinCode2 = null;
						inputView.reset();
						inputView.setHint(StringRes.error_pin_code_hint);
					}
				}
			} 
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// onResume runs after onActivityCreated, so inputView exists here, and the forget-PIN link
		// is shown only when there is a PIN to forget.
		if (SessionManager.isPinCodeEnabled(getActivity())) {
			forgetPinView.setVisibility(View.VISIBLE);
			inputView.setHint(StringRes.pincode_empay);
		} else {
			inputView.setHint(StringRes.pin_code_hint);
			forgetPinView.setVisibility(View.GONE);
		}
	}
}
