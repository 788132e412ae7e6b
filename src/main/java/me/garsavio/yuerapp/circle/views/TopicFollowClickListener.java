/*
 * Follows or unfollows a topic's author from a topic card. After the login gate, it sends a
 * FollowRequest for the author's user id. TopicFollowResponseListener then flips hasFollowed and
 * redraws the follow view through this object's holder.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.circle.api.FollowRequest;
import me.garsavio.yuerapp.circle.api.FolloweeType;
import me.garsavio.yuerapp.circle.model.CircleTopic;

final class TopicFollowClickListener implements View.OnClickListener {
    final CircleTopic topic;
  final Context context;
  final CircleTopicViewHolder holder;

    TopicFollowClickListener(CircleTopicViewHolder circleTopicViewHolder, Context context, CircleTopic circleTopic) {
  this.holder = circleTopicViewHolder;
  this.context = context;
        this.topic = circleTopic;
    }

    @Override
    public final void onClick(View view) {
        boolean follow = true;
    // When no listener is set, the login gate is skipped and the request goes out; otherwise
    // onCheckLogin must return true.
    if (this.holder.mTopicItemListener == null || this.holder.mTopicItemListener.onCheckLogin()) {
      com.g.a.g.a(this.context, "topic_Follow_click");
            TopicFollowResponseListener topicFollowResponseListener = new TopicFollowResponseListener(this);
            // follow is always true here, so the flag is simply the opposite of hasFollowed.
            FollowRequest followRequest = new FollowRequest(this.topic.author.id, this.topic.author.hasFollowed ? false : follow);
            followRequest.setParams(FolloweeType.user);
            followRequest.setListener(topicFollowResponseListener);
            // No fragment is passed to send, so only the context and the listener go with the
            // request.
            followRequest.send(this.context, (CYDoctorFragment) null);
        }
    }
}
