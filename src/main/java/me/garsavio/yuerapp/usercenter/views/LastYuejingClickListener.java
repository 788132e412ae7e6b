/*
 * Forwards a view click to the fragment's onLastYuejingClick handler with the clicked view. The
 * processor reference is held but not read during the click.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class LastYuejingClickListener implements View.OnClickListener {
    private final YuchanqiCalculateFragment$$Processor processor;
    private final YuchanqiCalculateFragment fragment;

    LastYuejingClickListener(YuchanqiCalculateFragment$$Processor processor, YuchanqiCalculateFragment fragment) {
        this.processor = processor;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onLastYuejingClick(view);
    }
}
