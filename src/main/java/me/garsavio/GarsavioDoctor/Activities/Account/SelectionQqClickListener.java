package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * QQ button of the register choice screen.
 */
final class SelectionQqClickListener implements View.OnClickListener {
    final RegisterSelectionActivity activity;

    SelectionQqClickListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginByTencent();
    }
}
