/*
 * Binds a ServiceTimeDayViewHolder's item view, day name and day date fields by their ids from the
 * given root view, passing each field's current value along.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class ServiceTimeDayViewHolder$$Processor<T extends ServiceTimeDayViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T object, View source) {
        object.item = getView(source, R.id.service_item_day_view, object.item);
        object.dayName = getView(source, R.id.service_time_day_name, object.dayName);
        object.dayDate = getView(source, R.id.service_time_day_date, object.dayDate);
    }
}
