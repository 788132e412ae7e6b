/*
 * Binds each view field of the reply holder to its view in the inflated layout, passing the
 * field's current value as the third argument and storing the result back in the same field. No
 * click listeners are set here; the holder attaches them itself in setData.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class FAQsReplyViewHolder$$Processor<T extends FAQsReplyViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        target.mPortraitDividerView = getView(source, R.id.divider, target.mPortraitDividerView);
        target.mPortraitView = getView(source, R.id.circle_topic_reply_iv_portrait, target.mPortraitView);
        target.mNameView = getView(source, R.id.circle_topic_reply_tv_name, target.mNameView);
        target.mReplyView = getView(source, R.id.circle_topic_reply_tv_reply, target.mReplyView);
        target.mReplyNameView = getView(source, R.id.circle_topic_reply_tv_reply_name, target.mReplyNameView);
        target.mContentView = getView(source, R.id.circle_topic_reply_tv_content, target.mContentView);
        target.container = getView(source, R.id.container, target.container);
        target.replyTime = getView(source, R.id.circle_topic_reply_time, target.replyTime);
    }
}
