package me.garsavio.yuerapp.askdoctor;

import android.view.ViewTreeObserver;

/**
 * 根据布局高度变化判断软键盘是否显示
 */
final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final StartAskActivity activity;
	private int mHeightDifMin = -1;

	KeyboardLayoutListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGlobalLayout() {
		// Height the window hides from this view. The largest difference seen above the smallest
		// counts as keyboard open, and anything else counts as closed.
		int i = this.activity.mRootView.getRootView().getHeight()
				- this.activity.mRootView.getHeight();
		if (mHeightDifMin < 0 || i < mHeightDifMin) {
			mHeightDifMin = i;
		}
		if (this.activity.mHeightDifMax > i || i == mHeightDifMin) {
			this.activity.mKeyboardButton.setChecked(false);
			this.activity.isSoftKeyBoardShow = false;
			return;
		}
		this.activity.mHeightDifMax = i;
		this.activity.mKeyboardButton.setChecked(true);
		this.activity.isSoftKeyBoardShow = true;
	}
}
