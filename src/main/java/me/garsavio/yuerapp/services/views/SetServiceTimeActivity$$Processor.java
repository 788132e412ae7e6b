/*
 * Supplies SetServiceTimeActivity's layout id, copies the int extra under key h18 into serviceId,
 * and binds the day list and the hour grid from the layout by id. Each override fills one hook
 * declared by the ActivityProcessor base.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class SetServiceTimeActivity$$Processor<T extends me.garsavio.yuerapp.services.views.SetServiceTimeActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_set_service_time;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if(bundle!=null) {
            // A missing key leaves serviceId at its current value, because that value is passed as
            // the default.
            target.serviceId = bundle.getInt("h18",target.serviceId);
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mDayList = getView(target,R.id.service_time_day_list,target.mDayList);
        target.mHourList = getView(target,R.id.service_time_gridview,target.mHourList);
    }
}
