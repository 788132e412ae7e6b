/*
 * Fills the three view fields of a CircleTagHotUserViewHolder from an inflated cell by id, passing
 * each field's current value to getView along with its id.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class CircleTagHotUserViewHolder$$Processor<T extends CircleTagHotUserViewHolder> extends
        GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        t.headImage = getView(view, R.id.proficient_image, t.headImage);
        t.name = getView(view, R.id.proficient_name, t.name);
        t.item = getView(view, R.id.proficient_item, t.item);
    }
}
