/*
 * Relays a filter icon click to the filter fragment's onFilterLayoutClick, the handler shared with
 * the arrow, button and text listeners. The clicked view is passed through unchanged.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class FilterIconClickListener implements View.OnClickListener {
    final HospitalFilterFragment$$Processor processor;
    final HospitalFilterFragment fragment;

    FilterIconClickListener(HospitalFilterFragment$$Processor hospitalFilterFragment$$Processor, HospitalFilterFragment hospitalFilterFragment) {
        this.processor = hospitalFilterFragment$$Processor;
        this.fragment = hospitalFilterFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onFilterLayoutClick(v);
    }
}
