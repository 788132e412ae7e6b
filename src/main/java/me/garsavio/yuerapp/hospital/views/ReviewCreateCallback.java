package me.garsavio.yuerapp.hospital.views;

final class ReviewCreateCallback implements com.android.volley.Response.Listener {
    final HospitalReviewCreateActivity activity;

    ReviewCreateCallback(HospitalReviewCreateActivity hospitalReviewCreateActivity) {
        this.activity = hospitalReviewCreateActivity;
    }

    @Override
    public final void onResponse(Object obj) {
        // Result -1 is Activity.RESULT_OK; it must be set before finish() to reach the caller.
        this.activity.setResult(-1);
        this.activity.finish();
    }

    private void finishWithResult() {
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
