/*
 * Connects the checkup list screen to its layout. It binds the list view by its id and supplies
 * the list layout resource.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ChanjianTimeListActivity$$Processor<T extends ChanjianTimeListActivity>
        extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.mTimeListView = getView(t, R.id.chanjian_time_listview,
                t.mTimeListView);
    }

    @Override
    protected int layoutResource(T t,
            Context context) {
        return R.layout.activity_chanjian_time_list;
    }
}
