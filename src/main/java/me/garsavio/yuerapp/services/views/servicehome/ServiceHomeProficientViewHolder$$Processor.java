/*
 * Binds the three views of a ServiceHomeProficientViewHolder (portrait, name and item container)
 * by their ids from the given root view, passing each field's current value along.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceHomeProficientViewHolder$$Processor<T extends ServiceHomeProficientViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T object, View source) {
        object.proficientPortrait = getView(source, R.id.proficient_portrait, object.proficientPortrait);
        object.proficientName = getView(source, R.id.proficient_name, object.proficientName);
        object.item = getView(source, R.id.proficient_item_container, object.item);
    }
}
