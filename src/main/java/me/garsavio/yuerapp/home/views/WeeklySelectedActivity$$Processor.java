/*
 * Binding helper for WeeklySelectedActivity: it binds the tab strip and the pager from
 * activity_weekly_selected and reads the requested starting tab from the extras.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.os.Bundle;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class WeeklySelectedActivity$$Processor<T extends WeeklySelectedActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.mTabs = getView(target, R.id.weekly_sel_tabs, target.mTabs);
        target.mPagers = getView(target, R.id.weekly_sel_pager, target.mPagers);

    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_weekly_selected;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (null != extras) {
            // getInt falls back to the field's current value, so without the "f0" key
            // targetTabIndex stays -1 and the activity opens on the child's current week.
            target.targetTabIndex = extras.getInt("f0", target.targetTabIndex);

        }
    }
}
