/*
 * Fills a topic holder's annotated view fields from its inflated item view. It also attaches the
 * avatar click handler that the holder's @ClickResponder annotation asks for.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleTopicViewHolder$$Processor<T extends CircleTopicViewHolder> extends GeneralProcessor<T> {
  protected void bindViewsInternal(T holder, View source) {
    // The avatar is looked up once with a null default just to attach the listener, which gets
    // this processor and the holder. A layout without that id gets no listener.
    View avatarView = getView(source, R.id.circle_topic_iv_avatar, null);
    if (avatarView != null) {
      avatarView.setOnClickListener(new TopicAvatarClickListener(this, holder));
    }
    holder.mAvatarView = getView(source, R.id.circle_topic_iv_avatar, holder.mAvatarView);
    holder.mNameView = getView(source, R.id.circle_topic_tv_name, holder.mNameView);
    holder.mUserStatView = getView(source, R.id.circle_topic_tv_user_stat, holder.mUserStatView);
    holder.mTimeView = getView(source, R.id.circle_topic_tv_time, holder.mTimeView);
    holder.mFollowView = getView(source, R.id.circle_topic_tv_follow, holder.mFollowView);
    holder.contentContainer = getView(source, R.id.content_container, holder.contentContainer);
    holder.topicWebContent = getView(source, R.id.topic_web_content, holder.topicWebContent);
  }
}
