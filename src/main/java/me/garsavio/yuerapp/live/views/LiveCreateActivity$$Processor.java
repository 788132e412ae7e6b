/*
 * Binds LiveCreateActivity's views. It first attaches click listeners to the start-time, duration,
 * price and commit views, then fills the annotated view fields by id. Each listener is built with
 * both this processor and the activity. A click target whose lookup returns null gets no listener.
 */
package me.garsavio.yuerapp.live.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class LiveCreateActivity$$Processor<T extends LiveCreateActivity> extends ActivityProcessor<T>
{
    @Override
    protected void bindViewsInternal(final T entity)
    {
        // v is reused for each click target in turn, with null passed as the lookup fallback so a
        // missing view can be skipped.
        View v;
        v = getView(entity, R.id.live_create_start_time_container, null);
        if (v != null) {
            v.setOnClickListener(new StartTimeClickListener(this, entity));
        }
        v = getView(entity, R.id.live_create_time_container, null);
        if (v != null) {
            v.setOnClickListener(new ChooseTimeClickListener(this, entity));
        }
        v = getView(entity, R.id.live_create_price_container, null);
        if (v != null) {
            v.setOnClickListener(new ChoosePriceClickListener(this, entity));
        }
        // The commit view is looked up twice: here for its listener and again below for the
        // commitBtn field.
        v = getView(entity, R.id.live_create_commit, null);
        if (v != null) {
            v.setOnClickListener(new CommitClickListener(this, entity));
        }
        // Each field lookup passes the field's current value as the fallback argument instead of
        // null.
        entity.titleEdit = getView(entity, R.id.live_create_title, entity.titleEdit);
        entity.startTimeTextvew = getView(entity, R.id.live_create_start_time, entity.startTimeTextvew);
        entity.timeTextvew = getView(entity, R.id.live_create_time, entity.timeTextvew);
        entity.priceTextvew = getView(entity, R.id.live_create_price, entity.priceTextvew);
        entity.personMinEdit = getView(entity, R.id.live_create_person_limit_min, entity.personMinEdit);
        entity.personMaxEdit = getView(entity, R.id.live_create_person_limit_max, entity.personMaxEdit);
        entity.summaryEdit = getView(entity, R.id.live_create_summary, entity.summaryEdit);
        entity.commitBtn = getView(entity, R.id.live_create_commit, entity.commitBtn);
    }

    @Override
    protected int layoutResource(final T entity, final Context context)
    {
        return R.layout.activity_live_create;
    }

}
