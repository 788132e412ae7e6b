/*
 * Passes a click on one tag of a topic row to the holder's topic item listener, with the TagItem
 * fixed when this listener was built; with no listener set the click is dropped.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.global.TagItem;

final class TopicTagClickListener implements View.OnClickListener {
    final CircleTopicBaseViewHolder holder;
    final TagItem tag;

    TopicTagClickListener(CircleTopicBaseViewHolder holder, TagItem tag) {
        this.holder = holder;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        if(this.holder.mTopicItemListener != null) {
            this.holder.mTopicItemListener.onTagClick(view, this.tag);
        }
    }
}
