package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Register button of the action bar.
 */
final class RegisterClickListener implements View.OnClickListener {
    final GarsavioLoginActivity40 activity;

    RegisterClickListener(GarsavioLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoRegister();
    }
}
