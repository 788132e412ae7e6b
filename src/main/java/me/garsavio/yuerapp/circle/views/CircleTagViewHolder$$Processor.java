/*
 * Looks up the tag row's image and name views by id inside the given item view and stores them in
 * the holder's fields.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleTagViewHolder$$Processor<T extends CircleTagViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T host, View view) {
        host.tabIndexImageRiv = getView(view, R.id.tab_index_image_riv, host.tabIndexImageRiv);
        host.tagNameTv = getView(view, R.id.tag_name_tv, host.tagNameTv);
    }
}
