/*
 * Toggles edit mode in the shopping trolley by reading the edit button's current label, then
 * calling onEdit or onEditFinished to match.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

class EditToggleClickListener implements View.OnClickListener {
    final ShoppingTrolleyActivity activity;

    EditToggleClickListener(ShoppingTrolleyActivity shoppingTrolleyActivity) {
        this.activity = shoppingTrolleyActivity;
    }

    @Override
    public void onClick(View view) {
        // While mDatas is null, clicks do nothing.
        if (this.activity.mDatas != null) {
            String editeSatus = this.activity.editBtn.getText().toString();
            // The label text is the only state checked, so text matching neither string resource
            // is ignored.
            if (editeSatus.equals(this.activity.getResources().getString(R.string.edit_btn))) {
                this.activity.onEdit();
            } else if (editeSatus.equals(this.activity.getResources().getString(R.string.edit_finish))) {
                this.activity.onEditFinished();
            }
        }
    }
}
