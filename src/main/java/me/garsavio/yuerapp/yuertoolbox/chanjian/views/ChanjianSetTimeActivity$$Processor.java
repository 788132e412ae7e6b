/*
 * Connects the set-time screen to its layout. It looks up, by id, the setting row and the text
 * view that shows the saved reminder time, and it supplies the screen's layout resource.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ChanjianSetTimeActivity$$Processor<T extends ChanjianSetTimeActivity>
        extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.SettingItem = getView(t, R.id.chanjian_setting_time_button, t.SettingItem);
        t.mSettedTimeView = getView(t, R.id.chanjian_setted_time,
                t.mSettedTimeView);
    }

    @Override
    protected int layoutResource(T t,
            Context context) {
        return R.layout.activity_chanjian_set_time;
    }
}
