/*
 * When the dialog it is attached to is cancelled, the activity brings the soft keyboard back after
 * its usual delay.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

/**
 * 显示键盘
 */
final class ShowKeyboardCancelListener implements DialogInterface.OnCancelListener {
	final StartAskActivity activity;

	ShowKeyboardCancelListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCancel(DialogInterface dialog) {
		this.activity.delayShowSoftkeyboard();
	}
}
