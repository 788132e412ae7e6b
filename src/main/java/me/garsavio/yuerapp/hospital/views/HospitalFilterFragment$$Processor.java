/*
 * Supplies HospitalFilterFragment's layout id and attaches a click listener to each of the four
 * filter entries found in the inflated container. The four ids are the ones listed in the
 * fragment's @ClickResponder on onFilterLayoutClick, though each gets its own listener class. An
 * id missing from the layout is skipped because of the null checks.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class HospitalFilterFragment$$Processor<T extends HospitalFilterFragment> extends V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_hospital_filter;
    }

    @Override
    protected void bindViewsInternal(T target, View container) {
        // One local is reused for all four lookups. Each lookup passes null as the fallback, so
        // only views that are found get a listener.
        View view = this.getView(container, R.id.filter_layout_location, null);
        if(view != null) {
            view.setOnClickListener(new FilterButtonClickListener(this, target));
        }

        view = this.getView(container, R.id.filter_layout_type, null);
        if(view != null) {
            view.setOnClickListener(new FilterTextClickListener(this, target));
        }

        view = this.getView(container, R.id.filter_layout_service, null);
        if(view != null) {
            view.setOnClickListener(new FilterIconClickListener(this, target));
        }

        view = this.getView(container, R.id.filter_layout_sort, null);
        if(view != null) {
            view.setOnClickListener(new FilterArrowClickListener(this, target));
        }

    }
}
