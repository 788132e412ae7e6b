/*
 * Forwards each click on the view it is registered on to
 * BabyStatusSelectActivity.onClickBabyBirthdayTextView and passes the clicked view unchanged, so
 * all handling of the click happens in the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class BabyStatusBirthdayClickListener implements View.OnClickListener {
    final BabyStatusSelectActivity$$Processor processor;
    final BabyStatusSelectActivity activity;

    BabyStatusBirthdayClickListener(BabyStatusSelectActivity$$Processor processor, BabyStatusSelectActivity activity) {
        super();
        this.processor = processor;
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        this.activity.onClickBabyBirthdayTextView(view);
    }
}
