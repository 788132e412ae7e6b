package me.garsavio.GarsavioYuer.widget;

import android.app.Activity;

import me.garsavio.GarsavioDoctor.View.GarsavioTabBar;
import me.garsavio.yuerapp.global.views.TabIndexListener;

/**
 * The older Yuer main screen's tab bar: the older versions' five-tab bar over that screen's tab
 * containers; a tapped tab's index goes to the screen.
 */
public class YuerTabBar extends GarsavioTabBar {
    public YuerTabBar(Activity activity, TabIndexListener listener) {
        super(activity, listener);
    }
}
