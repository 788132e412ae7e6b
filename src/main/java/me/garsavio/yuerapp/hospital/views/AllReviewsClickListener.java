/*
 * Relays a click to the all-reviews handler of the hospital detail activity it was built with. The
 * clicked view is passed along unchanged to onAllReviewsClick.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class AllReviewsClickListener implements View.OnClickListener {
    final HospitalDetailActivity$$Processor processor;
    final HospitalDetailActivity activity;

    AllReviewsClickListener(HospitalDetailActivity$$Processor hospitalDetailActivity$$Processor, HospitalDetailActivity hospitalDetailActivity) {
        this.processor = hospitalDetailActivity$$Processor;
        this.activity = hospitalDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onAllReviewsClick(v);
    }
}
