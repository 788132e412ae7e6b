/*
 * Closes the fragment's mAlertDialog and clears the reference without changing mSelectedCycleIndex
 * or the shown estimate. mAlertDialog must be non-null when the click arrives.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class CalculateDismissListener implements View.OnClickListener {
    final YuchanqiCalculateFragment fragment;

    CalculateDismissListener(YuchanqiCalculateFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.fragment.mAlertDialog.dismiss();
        this.fragment.mAlertDialog = null;
    }
}
