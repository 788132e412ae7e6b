/*
 * Handles a successful review submission response by setting RESULT_OK on the create screen and
 * closing it. The response object is not read.
 */
package me.garsavio.yuerapp.hospital.views;

import android.app.Activity;

final class ReviewCreateCallback implements com.android.volley.Response.Listener {
    final HospitalReviewCreateActivity activity;

    ReviewCreateCallback(HospitalReviewCreateActivity hospitalReviewCreateActivity) {
        this.activity = hospitalReviewCreateActivity;
    }

    @Override
    public final void onResponse(Object response) {
        // RESULT_OK must be set before finish() to reach the caller.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    private void finishWithResult() {
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
