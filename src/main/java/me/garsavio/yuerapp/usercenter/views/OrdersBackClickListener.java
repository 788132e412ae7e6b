/*
 * Makes a view click behave like the system back button on the orders activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class OrdersBackClickListener implements View.OnClickListener {
    private final UserOrdersActivity activity;

    OrdersBackClickListener(UserOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
