/*
 * Confirms the cycle-length wheel. It copies the wheel's index into the fragment and shows that
 * cycle length with a fixed suffix. It then closes and clears mAlertDialog and recomputes the
 * estimate.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.widget.widget.wheel.WheelView;

final class CalculateCycleConfirmListener implements View.OnClickListener {
    final YuchanqiCalculateFragment fragment;
    final WheelView wheelView;

    CalculateCycleConfirmListener(YuchanqiCalculateFragment fragment, WheelView wheelView) {
        super();
        this.fragment = fragment;
        this.wheelView = wheelView;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.fragment.mSelectedCycleIndex = this.wheelView.getCurrentItem();
        // The wheel index doubles as the YuejingCycles index, so index 2 shows YuejingCycles[2]
        // through %d.
        this.fragment.mYuejingCycleTV.setText(String.format("%d\u5929", Integer.valueOf(YuchanqiCalculateFragment.YuejingCycles[this.fragment.mSelectedCycleIndex])));
        this.fragment.mAlertDialog.dismiss();
        this.fragment.mAlertDialog = null;
        this.fragment.updateEstimatedYuchanqi();
    }
}
