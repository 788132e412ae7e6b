/*
 * Fills UserCircleTopicCollctedViewHolder's day text, month text and delete button by looking up
 * their ids in the row's container. The current field value is passed to getView along with each
 * id.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class UserCircleTopicCollctedViewHolder$$Processor<T extends UserCircleTopicCollctedViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View container) {
        holder.mTopicDate = getView(container, R.id.topic_date, holder.mTopicDate);
        holder.mTopicMonth = getView(container, R.id.topic_month, holder.mTopicMonth);
        holder.mDeleteBtn = getView(container, R.id.delete_btn, holder.mDeleteBtn);
    }
}
