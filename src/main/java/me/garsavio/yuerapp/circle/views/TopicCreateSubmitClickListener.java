/*
 * Click handler that calls the topic create screen's submit method; the clicked view is not passed
 * on.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicCreateSubmitClickListener implements View.OnClickListener {
    final CircleTopicCreateActivity activity;

    TopicCreateSubmitClickListener(CircleTopicCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.submit();
    }
}
