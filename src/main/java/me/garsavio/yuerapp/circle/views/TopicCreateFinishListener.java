/*
 * Ends the topic create screen once the submit request answers; the response body is not read.
 * finishWithResult holds the same two steps as onResponse.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.Activity;

final class TopicCreateFinishListener implements com.android.volley.Response.Listener {
    final CircleTopicCreateActivity activity;

    TopicCreateFinishListener(CircleTopicCreateActivity activity) {
        this.activity = activity;
    }

    private void finishWithResult() {
        // The result must be set before finish, because finish hands over the result code as it
        // stands at that moment.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override
    public final void onResponse(Object response) {
        // Any successful response closes the create screen and reports Activity.RESULT_OK to the
        // caller.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
