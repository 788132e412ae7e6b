/*
 * Forwards clicks on the activity's reply button to TopicRepliesActivity.onClickReply, passing the
 * clicked view along.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.view.View;

final class TopicReplyClickListener implements View.OnClickListener {

    final TopicRepliesActivity$$Processor processor;
    final TopicRepliesActivity activity;

    TopicReplyClickListener(TopicRepliesActivity$$Processor processor, TopicRepliesActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClickReply(view);
    }
}
