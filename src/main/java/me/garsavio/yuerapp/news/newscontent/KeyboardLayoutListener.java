/*
 * On every global layout pass, measures how much shorter the activity's root view is than the
 * window's root view. The keyboard icon turns green when that gap reaches the largest one seen so
 * far.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.view.ViewTreeObserver;

import me.garsavio.GarsavioYuer.R;

final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BasePostEditActivity activity;

    KeyboardLayoutListener(final BasePostEditActivity act) {
        this.activity = act;
    }

    @Override
    public final void onGlobalLayout() {
        this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        int heightDiff = this.activity.mRootView.getRootView().getHeight()
                - this.activity.mRootView.getHeight();
        // mHeightDifMax only grows, and a tie counts as a match. For example, with a max of 700, a
        // gap of 700 keeps the green icon while a gap of 0 restores the plain one.
        if (this.activity.mHeightDifMax <= heightDiff) {
            this.activity.mHeightDifMax = heightDiff;
            this.activity.mShowKeyboardIcon.setImageResource(R.drawable.advan_ask_keyboard_green);
        } else {
            this.activity.mShowKeyboardIcon.setImageResource(R.drawable.advan_ask_keyboard);
        }
    }
}
