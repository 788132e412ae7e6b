package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * QQ button of the register screen.
 */
final class RegisterQqClickListener implements View.OnClickListener {
    final RegisterActivity40 activity;

    RegisterQqClickListener(RegisterActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginByTencent();
    }
}
