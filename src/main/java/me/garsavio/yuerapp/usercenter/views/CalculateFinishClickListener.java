/*
 * Forwards a view click to the fragment's onClickFinish handler with the clicked view. The
 * processor reference is held but not used when the click arrives.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class CalculateFinishClickListener implements View.OnClickListener {
    private final YuchanqiCalculateFragment$$Processor processor;
    private final YuchanqiCalculateFragment fragment;

    CalculateFinishClickListener(YuchanqiCalculateFragment$$Processor processor, YuchanqiCalculateFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onClickFinish(view);
    }
}
