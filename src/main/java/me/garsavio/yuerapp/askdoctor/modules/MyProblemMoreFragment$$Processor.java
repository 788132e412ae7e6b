package me.garsavio.yuerapp.askdoctor.modules;

import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * Looks up each clickable id by name and gives each button its own listener. An id missing from
 * the layout is skipped, which leaves that button without a click handler.
 */
public class MyProblemMoreFragment$$Processor<T extends MyProblemMoreFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        View view2 = getView(source, "input_bottom_bar_tv_analysis", null);
        if (view2 != null) {
            view2.setOnClickListener(new MoreBtnClickListener(this, target));
        }
        View view3 = getView(source, "input_bottom_bar_tv_thank_doc", null);
        if (view3 != null) {
            view3.setOnClickListener(new MoreBtnSecondClickListener(this, target));
        }
        View view4 = getView(source, "input_bottom_bar_tv_share", null);
        if (view4 != null) {
            view4.setOnClickListener(new MoreBtnThirdClickListener(this, target));
        }
        View view5 = getView(source, "input_bottom_bar_tv_refund", null);
        if (view5 != null) {
            view5.setOnClickListener(new MoreBtnFourthClickListener(this, target));
        }
        View view6 = getView(source, "input_bottom_bar_tv_askmore", null);
        if (view6 != null) {
            view6.setOnClickListener(new MoreBtnFifthClickListener(this, target));
        }
    }
}
