/*
 * Relays a filter button click to the filter fragment's onFilterLayoutClick, which is the same
 * handler the arrow, icon and text listeners reach. The clicked view is passed through unchanged.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class FilterButtonClickListener implements View.OnClickListener {
    final HospitalFilterFragment$$Processor processor;
    final HospitalFilterFragment fragment;

    FilterButtonClickListener(HospitalFilterFragment$$Processor hospitalFilterFragment$$Processor, HospitalFilterFragment hospitalFilterFragment) {
        this.processor = hospitalFilterFragment$$Processor;
        this.fragment = hospitalFilterFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onFilterLayoutClick(v);
    }
}
