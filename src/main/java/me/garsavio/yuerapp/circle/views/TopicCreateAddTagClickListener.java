/*
 * Click handler that passes the clicked view to CircleTopicCreateActivity.onAddTagLayoutClick, so
 * the activity decides how the add-tag area reacts.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicCreateAddTagClickListener implements View.OnClickListener {
    final CircleTopicCreateActivity$$Processor processor;
    final CircleTopicCreateActivity activity;

    TopicCreateAddTagClickListener(CircleTopicCreateActivity$$Processor processor, CircleTopicCreateActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onAddTagLayoutClick(view);
    }
}
