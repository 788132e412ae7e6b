/*
 * Binds the due date calculator fragment's views. It attaches click listeners to three containers,
 * each built with this processor and the target, then fills the four view fields the fragment
 * reads for its inputs and result. It reports the same layout as the fragment's ContentView
 * annotation.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class YuchanqiCalculateFragment$$Processor<T extends YuchanqiCalculateFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target, View rootView) {
        View view = getView(rootView, R.id.menses_cycle_selec_ll, null);
        // A container that is missing from the layout is skipped instead of failing.
        if (view != null) {
            view.setOnClickListener(new YuejinCycleClickListener(this, target));
        }
        view = getView(rootView, R.id.last_menses_selec_ll, null);
        if (view != null) {
            view.setOnClickListener(new LastYuejingClickListener(this, target));
        }
        view = getView(rootView, R.id.finish_ok, null);
        if (view != null) {
            view.setOnClickListener(new CalculateFinishClickListener(this, target));
        }
        // Each field's current value is passed to getView as the third argument.
        target.mLastYuejingTV = getView(rootView, R.id.input_last_menstrual_time_tv, target.mLastYuejingTV);
        target.mYuejingCycleTV = getView(rootView, R.id.input_menstrual_cycle_tv, target.mYuejingCycleTV);
        target.mYuchanDateTv = getView(rootView, R.id.pre_product_tv_product_time, target.mYuchanDateTv);
        target.mCalculateResultView = getView(rootView, R.id.yuchanqi_cal_result_ll, target.mCalculateResultView);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_yuchanqi_calculate;
    }
}
