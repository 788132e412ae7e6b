/*
 * Fills HotUserViewHolder's seven view fields by looking up each id in the row's container view:
 * the container, background image, title, portrait, nickname text, topic count and praise count.
 * The field's current value is passed to getView along with the id. The holder fields must be
 * non-private for these assignments to compile.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class HotUserViewHolder$$Processor<T extends HotUserViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View container) {
        holder.hotuser_container = getView(container, R.id.hotuser_container, holder.hotuser_container);
        holder.tag_item_image = getView(container, R.id.tag_item_image, holder.tag_item_image);
        holder.tag_item_title = getView(container, R.id.tag_item_title, holder.tag_item_title);
        holder.hot_user_portrait = getView(container, R.id.hot_user_portrait, holder.hot_user_portrait);
        holder.hot_user_content = getView(container, R.id.hot_user_content, holder.hot_user_content);
        holder.tag_topic_num = getView(container, R.id.tag_topic_num, holder.tag_topic_num);
        holder.tag_praise_num = getView(container, R.id.tag_praise_num, holder.tag_praise_num);
    }
}
