/*
 * When a filter popup closes, calls selectFilter(filterIndex, false) on the fragment to mark the
 * filter at the stored index as not selected. Each popup therefore needs its own listener that
 * carries its index.
 */
package me.garsavio.yuerapp.hospital.views;

import android.widget.PopupWindow;

final class FilterDismissListener implements PopupWindow.OnDismissListener {
    final HospitalFilterFragment fragment;
    final int filterIndex;

    FilterDismissListener(HospitalFilterFragment hospitalFilterFragment, int filterIndex) {
        this.fragment = hospitalFilterFragment;
        this.filterIndex = filterIndex;
    }

    @Override
    public final void onDismiss() {
        this.fragment.selectFilter(this.filterIndex, false);
    }
}
