package me.garsavio.yuerapp.circle.views;

final class TopicCreateFinishListener implements com.android.volley.Response.Listener {
    final CircleTopicCreateActivity activity;

    TopicCreateFinishListener(CircleTopicCreateActivity activity) {
        this.activity = activity;
    }

    private void finishWithResult() {
        this.activity.setResult(-1);
        this.activity.finish();
    }

    @Override
    public final void onResponse(Object response) {
        // Any successful response closes the create screen and reports -1, Activity.RESULT_OK, to
        // the caller.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
