/*
 * Forwards a click to the holder's topic item listener, which is read at click time. With none
 * set, the click is dropped.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

/**
 * 话题入口的绑定器
 */
final class TopicItemClickListener implements View.OnClickListener {

    final UserCircleTopicViewHolder holder;

    TopicItemClickListener(UserCircleTopicViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        if (this.holder.mTopicItemListener != null) {
            this.holder.mTopicItemListener.onClick(v);
        }
    }
}
