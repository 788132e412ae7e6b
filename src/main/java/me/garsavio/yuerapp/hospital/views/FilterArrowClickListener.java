/*
 * Relays an arrow click to the filter fragment's onFilterLayoutClick. The button, icon and text
 * listeners in this package call the same handler, so all four parts of a filter entry act alike.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class FilterArrowClickListener implements View.OnClickListener {
    final HospitalFilterFragment$$Processor processor;
    final HospitalFilterFragment fragment;

    FilterArrowClickListener(HospitalFilterFragment$$Processor hospitalFilterFragment$$Processor, HospitalFilterFragment hospitalFilterFragment) {
        this.processor = hospitalFilterFragment$$Processor;
        this.fragment = hospitalFilterFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onFilterLayoutClick(v);
    }
}
