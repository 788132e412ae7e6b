/*
 * Toggles the overflow popup: a tap closes it while it is showing; otherwise it opens below the
 * overflow button with their right edges aligned.
 */
package me.garsavio.base.view;

import android.view.View;

import me.garsavio.cyutil.os.SystemUtils;

final class OverflowToggleListener implements View.OnClickListener {
    final GarsavioActionBar actionBar;

    OverflowToggleListener(GarsavioActionBar bar) {
        this.actionBar = bar;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionBar.mOverflowDlg == null) return;

        if (this.actionBar.mOverflowDlg.isShowing()) {
            this.actionBar.mOverflowDlg.dismiss();
            return;
        }

        // 10dp converted to pixels; negated, it lifts the popup by that amount.
        int density = SystemUtils.dpToPx(actionBar.mActivity, 10);
        // The x offset is the button width minus the popup width, which aligns their right edges;
        // for example, a 48 px button and a 200 px popup give -152.
        actionBar.mOverflowDlg.showAsDropDown(actionBar.mOverflowBtn,
                actionBar.mOverflowBtn.getMeasuredWidth() - actionBar.mOverflowDlg.getContentView().getMeasuredWidth(),
                density * -1);
    }
}
