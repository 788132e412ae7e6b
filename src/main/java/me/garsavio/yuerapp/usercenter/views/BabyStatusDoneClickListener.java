/*
 * Forwards a view click to the baby status activity's onBabyStatusDone handler with the clicked
 * view. The stored processor reference is not consulted in onClick.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BabyStatusDoneClickListener implements View.OnClickListener {
    private final BabyStatusSelectActivity$$Processor processor;
    private final BabyStatusSelectActivity activity;

    BabyStatusDoneClickListener(BabyStatusSelectActivity$$Processor processor, BabyStatusSelectActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBabyStatusDone(view);
    }
}
