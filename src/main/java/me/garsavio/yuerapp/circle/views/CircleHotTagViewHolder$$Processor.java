/*
 * Binds CircleHotTagViewHolder's tag image, name, summary, comment count and follow button from an
 * inflated item view by id, passing each field's current value to getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleHotTagViewHolder$$Processor<T extends CircleHotTagViewHolder> extends GeneralProcessor<T> {

    /**
     * No layout is named here; the holder supplies its own through getViewLayout.
     */
    @Override
    protected void bindViewsInternal(T object, View view) {
        object.mTagImage = getView(view, R.id.tag_image_riv, object.mTagImage);
        object.mTagName = getView(view, R.id.tag_name_tv, object.mTagName);
        object.mTagSummary = getView(view, R.id.tag_summary_tv, object.mTagSummary);
        object.mTagComments = getView(view, R.id.tag_comments_tv, object.mTagComments);
        object.mFollowView = getView(view, R.id.circle_user_tv_follow, object.mFollowView);
    }

}
