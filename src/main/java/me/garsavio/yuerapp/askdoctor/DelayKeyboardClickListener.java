/*
 * Forwards the click to the activity's delayShowSoftkeyboard; the clicked view is not read, so one
 * instance can serve several views.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

/**
 * 点击后延迟显示软键盘
 */
final class DelayKeyboardClickListener implements View.OnClickListener {
	final StartAskActivity activity;

	DelayKeyboardClickListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		this.activity.delayShowSoftkeyboard();
	}
}
