/*
 * Fills the topic holder's nine fields by looking each up by id inside the given row view. These
 * are the content text, three tag labels, the image grid, the view, reply and praise counters, and
 * the stats container.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleTopicBaseViewHolder$$Processor<T extends CircleTopicBaseViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T host, View view) {
        // setData and updateTags use these fields without null checks, so each must be found here.
        host.mContentView = getView(view, R.id.circle_topic_tv_content, host.mContentView);
        host.mTagView1 = getView(view, R.id.circle_top_tag1, host.mTagView1);
        host.mTagView2 = getView(view, R.id.circle_top_tag2, host.mTagView2);
        host.mTagView3 = getView(view, R.id.circle_top_tag3, host.mTagView3);
        host.mImagesGrid = getView(view, R.id.circle_topic_grid_images, host.mImagesGrid);
        host.mViewCountView = getView(view, R.id.circle_topic_tv_view_count, host.mViewCountView);
        host.mReplyView = getView(view, R.id.circle_topic_tv_reply, host.mReplyView);
        host.mPraiseView = getView(view, R.id.circle_topic_tv_praise, host.mPraiseView);
        host.mTopicStatView = getView(view, R.id.circle_topic_layout_topic_stat, host.mTopicStatView);
    }

}
