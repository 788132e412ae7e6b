package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * QQ button: QQ sign-in.
 */
final class QqLoginClickListener implements View.OnClickListener {
    final GarsavioLoginActivity40 activity;

    QqLoginClickListener(GarsavioLoginActivity40 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginByTencent();
    }
}
