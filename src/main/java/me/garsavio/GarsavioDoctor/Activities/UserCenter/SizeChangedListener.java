package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.widget.widget.HeightShrinkListener;

/**
 * When the keyboard makes the form shorter, it scrolls so the submit button stays in sight.
 */
final class SizeChangedListener implements HeightShrinkListener {
    final RechargeInputAmountActivity activity;

    SizeChangedListener(RechargeInputAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeightShrink() {
        activity.mScrollView.smoothScrollTo(0, activity.mSubmitBtn.getBottom());
    }
}
