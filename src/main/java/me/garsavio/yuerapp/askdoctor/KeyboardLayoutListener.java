package me.garsavio.yuerapp.askdoctor;

import android.view.ViewTreeObserver;

/**
 * 根据布局高度变化判断软键盘是否显示
 */
final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final StartAskActivity activity;

	KeyboardLayoutListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		// Height the window hides from this view. The largest difference seen counts as keyboard
		// open, and anything smaller counts as closed.
		int i = this.activity.mRootView.getRootView().getHeight()
				- this.activity.mRootView.getHeight();
		if (this.activity.mHeightDifMax > i) {
			this.activity.mKeyboardButton.setChecked(false);
			this.activity.isSoftKeyBoardShow = false;
			return;
		}
		this.activity.mHeightDifMax = i;
		this.activity.mKeyboardButton.setChecked(true);
		this.activity.isSoftKeyBoardShow = true;
	}
}
