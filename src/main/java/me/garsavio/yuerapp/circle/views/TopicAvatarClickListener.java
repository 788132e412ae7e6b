/*
 * Avatar click handler created together with the topic holder's processor. A click calls the
 * holder's onUserAvtarClicked with the tapped view, which decides what follows.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

final class TopicAvatarClickListener implements View.OnClickListener {
    final CircleTopicViewHolder$$Processor processor;
    final CircleTopicViewHolder holder;

    TopicAvatarClickListener(CircleTopicViewHolder$$Processor circleTopicViewHolder$$Processor, CircleTopicViewHolder circleTopicViewHolder) {
  this.processor = circleTopicViewHolder$$Processor;
        this.holder = circleTopicViewHolder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onUserAvtarClicked(view);
    }
}
