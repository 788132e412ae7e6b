package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Login button: logs in with the typed username and password.
 */
final class LoginButtonClickListener implements View.OnClickListener {
    final GarsavioLoginActivity40 activity;

    LoginButtonClickListener(GarsavioLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginByGarsavio();
    }
}
