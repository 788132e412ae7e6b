/*
 * Relays a filter text click to the filter fragment's onFilterLayoutClick, the handler shared with
 * the arrow, button and icon listeners. The clicked view is passed through unchanged.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class FilterTextClickListener implements View.OnClickListener {
    final HospitalFilterFragment$$Processor processor;
    final HospitalFilterFragment fragment;

    FilterTextClickListener(HospitalFilterFragment$$Processor hospitalFilterFragment$$Processor, HospitalFilterFragment hospitalFilterFragment) {
        this.processor = hospitalFilterFragment$$Processor;
        this.fragment = hospitalFilterFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onFilterLayoutClick(v);
    }
}
