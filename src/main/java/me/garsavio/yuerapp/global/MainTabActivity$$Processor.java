/*
 * Gives the binding framework MainTabActivity's layout id and fills its mHomeTab field with the
 * tabbar_textview_home view, matching the activity's @ContentView and @ViewBinding annotations.
 */
package me.garsavio.yuerapp.global;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MainTabActivity$$Processor<T extends MainTabActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_main_activity;
    }

    @Override
    protected void bindViewsInternal(T t) {
        t.mHomeTab = getView(t, R.id.tabbar_textview_home, t.mHomeTab);
    }
}
