/*
 * Click handler that passes the clicked view to CircleTopicDetailActivity.onReplyClick, so the
 * activity decides how a reply starts.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicDetailReplyClickListener implements View.OnClickListener {
    final CircleTopicDetailActivity$$Processor processor;
    final CircleTopicDetailActivity activity;

    TopicDetailReplyClickListener(CircleTopicDetailActivity$$Processor processor, CircleTopicDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onReplyClick(view);
    }
}
