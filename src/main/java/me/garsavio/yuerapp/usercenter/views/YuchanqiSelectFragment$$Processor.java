/*
 * Binds the due date selection fragment. Click listeners built with this processor and the target
 * go on the date container and the finish button, each only when found. mBirthView is filled from
 * my_baby_birthday, and the layout matches the fragment's ContentView annotation.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class YuchanqiSelectFragment$$Processor<T extends YuchanqiSelectFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(final T target, View rootView) {
        View view = getView(rootView, R.id.expected_date_set_ll_content, null);
        if (view != null) {
            view.setOnClickListener(new SelectBabyBirthdayClickListener(this, target));
        }
        view = getView(rootView, R.id.yuchanqi_date_sel_btn, null);
        if (view != null) {
            view.setOnClickListener(new SelectFinishClickListener(this, target));
        }
        target.mBirthView = getView(rootView, R.id.my_baby_birthday, target.mBirthView);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_yuchanqi_select;
    }
}
