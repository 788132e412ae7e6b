/*
 * Binds UserCenterLiveListActivity. bindViewsInternal looks up live_view_pager and live_tabs into
 * mViewPager and mIndicator. layoutResource returns activity_user_center_live_list_activity,
 * matching the activity's @ContentView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserCenterLiveListActivity$$Processor<T extends UserCenterLiveListActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T rt) {
        rt.mViewPager = getView(rt, me.garsavio.GarsavioYuer.R.id.live_view_pager, rt.mViewPager);
        rt.mIndicator = getView(rt, me.garsavio.GarsavioYuer.R.id.live_tabs, rt.mIndicator);
    }

    @Override
    protected int layoutResource(T rt, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.activity_user_center_live_list_activity;
    }
}
