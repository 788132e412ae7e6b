package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BackClickListener2 implements View.OnClickListener {
    private final UserOrdersActivity activity;

    BackClickListener2(UserOrdersActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to onBackPressed so this button behaves like the system back key.
     */
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
