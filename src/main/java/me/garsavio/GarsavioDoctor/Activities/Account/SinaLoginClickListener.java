package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Sina button: the Weibo sign-in page.
 */
final class SinaLoginClickListener implements View.OnClickListener {
    final GarsavioLoginActivity40 activity;

    SinaLoginClickListener(GarsavioLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginBySina();
    }
}
