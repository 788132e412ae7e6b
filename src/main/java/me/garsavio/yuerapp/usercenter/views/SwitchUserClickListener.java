/*
 * Forwards a view click to the status-selection activity's onSwitchUser, ignoring the clicked
 * view.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class SwitchUserClickListener implements View.OnClickListener {
    private final UserStatusSelectActivity activity;

    SwitchUserClickListener(UserStatusSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSwitchUser();
    }
}
