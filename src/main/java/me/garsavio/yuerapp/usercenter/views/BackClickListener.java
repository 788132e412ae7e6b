/*
 * Makes a click behave like the system back key on the topics activity by calling its
 * onBackPressed.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final UserCenterTopicsActivity activity;

    BackClickListener(UserCenterTopicsActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
