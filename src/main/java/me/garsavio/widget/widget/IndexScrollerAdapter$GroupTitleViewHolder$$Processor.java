/*
 * Fills a group-title holder's mTextView with the view found under the row root by the id name
 * "group_title", using the inherited getView helper.
 */
package me.garsavio.widget.widget;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class IndexScrollerAdapter$GroupTitleViewHolder$$Processor<T extends IndexScrollerAdapter$GroupTitleViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(final T holder_g7annotation, View root_g7annotation) {
        holder_g7annotation.mTextView = getView(root_g7annotation, "group_title", holder_g7annotation.mTextView);
    }
}
