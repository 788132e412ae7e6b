/*
 * Runnable that opens the soft keyboard for the activity's content edit box, using the activity as
 * context, whenever it is run.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.cyutil.os.SystemUtils;

/**
 * 显示键盘
 */
final class ShowKeyboardRunnable implements Runnable {

	final StartAskActivity activity;

	ShowKeyboardRunnable(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		SystemUtils.showSoftKeyBoard(this.activity, this.activity.mContentEdit);
	}
}
