/*
 * Fills PickTagViewHolder's mNameView from the item view using tag_item_tv_name, the id named in
 * its @ViewBinding annotation.
 */
package me.garsavio.yuerapp.global;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class PickTagViewHolder$$Processor<T extends PickTagViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mNameView = getView(view, R.id.tag_item_tv_name, t.mNameView);
    }
}
