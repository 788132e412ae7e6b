package me.garsavio.GarsavioDoctor.Meizu;

import android.app.ActionBar;

import java.lang.reflect.Method;

/**
 * Meizu's Flyme additions, reached by reflection: the smart bar at the bottom of the screen and
 * the collapsable action bar. On other devices there is neither.
 */
final class MeizuCompat {
    private MeizuCompat() {
    }

    static boolean hasSmartBar() {
        try {
            Method method = Class.forName("android.os.Build").getMethod("hasSmartBar");
            return ((Boolean) method.invoke(null)).booleanValue();
        } catch (Exception e) {
            return false;
        }
    }

    static void setActionBarViewCollapsable(ActionBar actionBar, boolean collapsable) {
        try {
            Method method = ActionBar.class.getMethod("setActionBarViewCollapsable", boolean.class);
            method.invoke(actionBar, collapsable);
        } catch (Exception e) {
            // not a Flyme action bar
        }
    }
}
