/*
 * Reloads the shopping trolley by calling loadData on the activity each time the view is clicked.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final ShoppingTrolleyActivity activity;

    ReloadClickListener(ShoppingTrolleyActivity shoppingTrolleyActivity) {
        this.activity = shoppingTrolleyActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.loadData();
    }
}
