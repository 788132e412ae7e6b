package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Focus on the username or password field scrolls the form up.
 */
final class LoginFieldFocusListener implements View.OnFocusChangeListener {
    final GarsavioLoginActivity40 activity;

    LoginFieldFocusListener(GarsavioLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Keeps the focused field and the login button above the soft keyboard.
        if (hasFocus) {
            activity.mScrollView.post(new Runnable() {
                @Override
                public void run() {
                    activity.mScrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }
}
