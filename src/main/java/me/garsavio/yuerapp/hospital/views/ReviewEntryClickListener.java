/*
 * Relays a click to the review entry handler of the hospital detail activity it was built with.
 * The clicked view is passed unchanged to onReviewEntryClick.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class ReviewEntryClickListener implements View.OnClickListener {
    final HospitalDetailActivity$$Processor processor;
    final HospitalDetailActivity activity;

    ReviewEntryClickListener(HospitalDetailActivity$$Processor hospitalDetailActivity$$Processor, HospitalDetailActivity hospitalDetailActivity) {
        this.processor = hospitalDetailActivity$$Processor;
        this.activity = hospitalDetailActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onReviewEntryClick(v);
    }
}
