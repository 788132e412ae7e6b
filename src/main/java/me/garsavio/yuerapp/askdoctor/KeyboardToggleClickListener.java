/*
 * Click handler that hides the soft keyboard when the activity believes it is showing and
 * otherwise shows it for the content edit box.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.cyutil.os.SystemUtils;

/**
 * 键盘切换
 */
final class KeyboardToggleClickListener implements View.OnClickListener {
	final StartAskActivity activity;

	KeyboardToggleClickListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// That belief is the flag KeyboardLayoutListener sets from layout heights.
		if (this.activity.isSoftKeyBoardShow) {
			this.activity.hideSoftKeyboard();
			return;
		}
		SystemUtils.showSoftKeyBoard(this.activity.getApplicationContext(),
				this.activity.mContentEdit);
	}
}
