/*
 * Binds MallTagViewHolder's image, title and description fields by id under the given item root,
 * passing each field's current value to getView.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class MallTagViewHolder$$Processor<T extends MallTagViewHolder> extends GeneralProcessor<T> {
    
    @Override
    protected void bindViewsInternal(T o, View root) {
        o.imageview = getView(root, R.id.imageview, o.imageview);
        o.title = getView(root, R.id.title, o.title);
        o.desc = getView(root, R.id.desc, o.desc);
    }
}
