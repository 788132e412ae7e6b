/*
 * Wires TestSettingsActivity to its layout. bindViewsInternal attaches a UsernameClickListener to
 * show_username and fills mRgServers. layoutResource returns activity_test_settings, the same
 * layout its @ContentView names.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class TestSettingsActivity$$Processor<T extends TestSettingsActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T rt) {
        View v = null;
        v = getView(rt, me.garsavio.GarsavioYuer.R.id.show_username, v);
        // Leaves the click unwired if the layout has no show_username view.
        if (v != null) {
            v.setOnClickListener(new UsernameClickListener(this, rt));
        }
        rt.mRgServers = getView(rt, me.garsavio.GarsavioYuer.R.id.test_rg_server, rt.mRgServers);
    }

    @Override
    protected int layoutResource(T rt, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.activity_test_settings;
    }
}
