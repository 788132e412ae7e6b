/*
 * Lets a tap on the countdown container end the wait early by calling the welcome activity's
 * nextStep through the parent listener.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

final class CountDownSkipClickListener implements View.OnClickListener {
    final CountDownAnimationListener parent;

    CountDownSkipClickListener(CountDownAnimationListener countDownAnimationListener) {
        this.parent = countDownAnimationListener;
    }

    @Override
    public final void onClick(View view) {
        this.parent.activity.nextStep();
    }
}
