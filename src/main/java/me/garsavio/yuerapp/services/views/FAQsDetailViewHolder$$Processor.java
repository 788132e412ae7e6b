/*
 * Binds the detail holder's views: it attaches an avatar click listener, then fills each view
 * field from the inflated layout by its resource id.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class FAQsDetailViewHolder$$Processor<T extends FAQsDetailViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View source) {
        // The avatar is looked up with null as the third argument, so the listener is attached
        // only when that lookup returns a view; the field itself is assigned again just below.
        View view_circle_topic_iv_avatar = getView(source, R.id.circle_topic_iv_avatar, null);
        if (view_circle_topic_iv_avatar != null) {
            view_circle_topic_iv_avatar.setOnClickListener(new FaqUserAvatarClickListener(this, target));
        }
        // Each lookup passes the field's current value as the third argument, and the result is
        // written back to the same field.
        target.mAvatarView = getView(source, R.id.circle_topic_iv_avatar, target.mAvatarView);
        target.mNameView = getView(source, R.id.circle_topic_tv_name, target.mNameView);
        target.mTimeView = getView(source, R.id.circle_topic_tv_time, target.mTimeView);
        target.contentContainer = getView(source, R.id.content_container, target.contentContainer);
        target.mImagesGrid = getView(source, R.id.circle_topic_grid_images, target.mImagesGrid);
        target.mContentView = getView(source, R.id.circle_topic_tv_content, target.mContentView);
        target.topicWebContent = getView(source, R.id.topic_web_content, target.topicWebContent);
    }
}
