/*
 * Forwards a view click to the status-selection activity's onClickBabyBorn handler, passing the
 * clicked view through unchanged. The processor reference is kept but not consulted here.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BabyBornClickListener implements View.OnClickListener {
    private final UserStatusSelectActivity$$Processor processor;
    private final UserStatusSelectActivity activity;

    BabyBornClickListener(UserStatusSelectActivity$$Processor processor, UserStatusSelectActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClickBabyBorn(view);
    }
}
