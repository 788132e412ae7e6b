/*
 * Forwards a view click to the fragment's onYuejinCycleClick handler with the clicked view. The
 * processor reference is stored but not used.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class YuejinCycleClickListener implements View.OnClickListener {
    private final YuchanqiCalculateFragment$$Processor processor;
    private final YuchanqiCalculateFragment fragment;

    YuejinCycleClickListener(YuchanqiCalculateFragment$$Processor processor, YuchanqiCalculateFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onYuejinCycleClick(view);
    }
}
