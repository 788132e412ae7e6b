package me.garsavio.GarsavioDoctor.Activities.Account;

import android.view.View;

/**
 * Sina button of the register choice screen.
 */
final class SelectionSinaClickListener implements View.OnClickListener {
    final RegisterSelectionActivity activity;

    SelectionSinaClickListener(RegisterSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.gotoLoginBySina();
    }
}
