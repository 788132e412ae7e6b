/*
 * Binds the due date settings activity's tab bar and pager fields from its layout, passing each
 * field's current value to getView. It reports the same layout as the ContentView annotation.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class YuchanqiSettingActivity$$Processor<T extends YuchanqiSettingActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.mSettingTabs = getView(target, R.id.setting_tabs, target.mSettingTabs);
        target.mViewPager = getView(target, R.id.yuchanqi_setting_pager, target.mViewPager);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_yuchangqi_setting;
    }
}
