/*
 * Click handler bound to one hot tag. It forwards the tag it was built with to the holder's
 * mTopicItemListener and does nothing while that listener is null.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.yuerapp.circle.model.CircleDetail;

final class HotTagClickListener implements View.OnClickListener {
    final CircleDetail tag;
  final HotTagViewHolder holder;

    HotTagClickListener(HotTagViewHolder hotTagViewHolder, CircleDetail circleDetail) {
  this.holder = hotTagViewHolder;
        this.tag = circleDetail;
    }

    @Override
    public final void onClick(View view) {
    if (this.holder.mTopicItemListener != null) {
      this.holder.mTopicItemListener.onTagClick(view, this.tag);
        }
    }
}
