/*
 * Copies the views of one reply row from an inflated item view into the holder's fields. Each
 * field is looked up by the resource id that its @ViewBinding annotation names.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleTopicReplyViewHolder$$Processor<T extends CircleTopicReplyViewHolder> extends GeneralProcessor<T> {
  /**
   * Runs one lookup for each annotated field of the holder, eight in all. The holder's current
   * field value is passed along as the third argument to getView.
   */
  protected void bindViewsInternal(T holder, View source) {
    holder.mPortraitDividerView = getView(source, R.id.divider, holder.mPortraitDividerView);
    holder.mPortraitView = getView(source, R.id.circle_topic_reply_iv_portrait, holder.mPortraitView);
    holder.mNameView = getView(source, R.id.circle_topic_reply_tv_name, holder.mNameView);
    holder.mReplyView = getView(source, R.id.circle_topic_reply_tv_reply, holder.mReplyView);
    holder.mReplyNameView = getView(source, R.id.circle_topic_reply_tv_reply_name, holder.mReplyNameView);
    holder.mContentView = getView(source, R.id.circle_topic_reply_tv_content, holder.mContentView);
    holder.mPraiseView = getView(source, R.id.circle_topic_reply_iv_praise, holder.mPraiseView);
    holder.container = getView(source, R.id.container, holder.container);
  }
}
