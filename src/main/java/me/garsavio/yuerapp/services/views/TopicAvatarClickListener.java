/*
 * Sends a tap on a question row's avatar to the holder's topic listener, along with the topic
 * bound when this listener was made.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleTopic;

final class TopicAvatarClickListener implements View.OnClickListener {
    final ServiceQuestionListViewHolder holder;
    final CircleTopic topic;

    TopicAvatarClickListener(ServiceQuestionListViewHolder serviceQuestionListViewHolder, CircleTopic circleTopic) {
        this.holder = serviceQuestionListViewHolder;
        this.topic = circleTopic;
    }

    public final void onClick(View v) {
        // Unlike the praise click, there is no null check here, so mTopicItemListener must be set.
        this.holder.mTopicItemListener.onUserAvatarClick(this.topic);
    }
}
