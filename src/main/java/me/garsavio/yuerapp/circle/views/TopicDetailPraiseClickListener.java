/*
 * Click handler that passes the clicked view to CircleTopicDetailActivity.onPraiseCountClick, so
 * the activity decides how the praise count reacts.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicDetailPraiseClickListener implements View.OnClickListener {
    final CircleTopicDetailActivity$$Processor processor;
    final CircleTopicDetailActivity activity;

    TopicDetailPraiseClickListener(CircleTopicDetailActivity$$Processor processor, CircleTopicDetailActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onPraiseCountClick(view);
    }
}
