/*
 * When the welcome animation ends, this listener shows the countdown container and makes a tap on
 * it skip ahead. It also starts a new StartupCountDownTimer held in the activity's timer field.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;
import android.view.animation.Animation;

final class CountDownAnimationListener implements Animation.AnimationListener {
    final WelcomeActivity activity;

    CountDownAnimationListener(WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.activity.countDownContainer.setVisibility(View.VISIBLE);
        // The skip listener and the timer both get this listener and reach the activity through
        // its activity field.
        this.activity.countDownContainer.setOnClickListener(new CountDownSkipClickListener(this));
        this.activity.timer = new StartupCountDownTimer(this);
        this.activity.timer.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
