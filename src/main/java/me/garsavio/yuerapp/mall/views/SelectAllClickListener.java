/*
 * On each click, reads the select-all button's checked state and passes that boolean to the
 * activity's selecteAllRecords.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final ShoppingTrolleyActivity activity;

    SelectAllClickListener(ShoppingTrolleyActivity shoppingTrolleyActivity) {
        this.activity = shoppingTrolleyActivity;
    }

    @Override
    public void onClick(View view) {
        boolean isChecked = this.activity.mSelecteAllBtn.isChecked();
        this.activity.selecteAllRecords(isChecked);
    }
}
