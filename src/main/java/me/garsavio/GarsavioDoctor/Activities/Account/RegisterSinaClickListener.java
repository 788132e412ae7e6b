package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Sina button of the register screen.
 */
final class RegisterSinaClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    RegisterSinaClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginBySina();
    }
}
