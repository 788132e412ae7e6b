/*
 * Forwards a view click to the status-selection activity's onClickWomenPregnancy handler with the
 * clicked view. The stored processor is not read when handling the click.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class PregnancyStatusClickListener implements View.OnClickListener {
    private final UserStatusSelectActivity$$Processor processor;
    private final UserStatusSelectActivity activity;

    PregnancyStatusClickListener(UserStatusSelectActivity$$Processor processor, UserStatusSelectActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClickWomenPregnancy(view);
    }
}
