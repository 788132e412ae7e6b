/*
 * Starts a review submission by calling the create activity's submit method on each click of the
 * view it is attached to.
 */
package me.garsavio.yuerapp.hospital.views;

import android.view.View;

final class ReviewSubmitClickListener implements View.OnClickListener {
    final HospitalReviewCreateActivity activity;

    ReviewSubmitClickListener(HospitalReviewCreateActivity hospitalReviewCreateActivity) {
        this.activity = hospitalReviewCreateActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.submit();
    }
}
