/*
 * Forwards an avatar tap to the row's topic listener through onUserAvatarClick, passing the topic
 * captured at bind time.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleTopic;

final class TopicItemAvatarClickListener implements View.OnClickListener {
    final ServiceQuestionListViewHolder holder;
    final CircleTopic topic;

    TopicItemAvatarClickListener(ServiceQuestionListViewHolder serviceQuestionListViewHolder, CircleTopic circleTopic) {
        this.holder = serviceQuestionListViewHolder;
        this.topic = circleTopic;
    }

    public final void onClick(View v) {
        // mTopicItemListener is read on each click and must not be null, or the click throws
        // NullPointerException.
        this.holder.mTopicItemListener.onUserAvatarClick(this.topic);
    }
}
