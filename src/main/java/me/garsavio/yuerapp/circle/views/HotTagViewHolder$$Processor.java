/*
 * Fills HotTagViewHolder's container, background image, title and content fields by looking up
 * each id in the row's container view. The field's current value is passed to getView along with
 * the id.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class HotTagViewHolder$$Processor<T extends HotTagViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View container) {
        holder.hottag_container = getView(container, R.id.hottag_container, holder.hottag_container);
        holder.bg_imageview = getView(container, R.id.hottag_bg, holder.bg_imageview);
        holder.tag_title = getView(container, R.id.tag_title, holder.tag_title);
        holder.tag_content = getView(container, R.id.tag_content, holder.tag_content);
    }
}
