/*
 * Binds the five view fields of TabHomeNewViewHolder by passing each field's id and current value
 * to GeneralProcessor.getView, matching the ids in the holder's ViewBinding annotations.
 */
package me.garsavio.yuerapp.home.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class TabHomeNewViewHolder$$Processor<T extends TabHomeNewViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.imageView = getView(view, R.id.imageview, t.imageView);
        t.icon = getView(view, R.id.icon, t.icon);
        t.iconName = getView(view, R.id.icon_name, t.iconName);
        t.title = getView(view, R.id.title, t.title);
        t.item = getView(view, R.id.item, t.item);
    }
}
