package me.garsavio.GarsavioDoctor.Utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

/**
 * Puts a launcher shortcut to a screen on the home screen, once (remembered under its name).
 */
public final class ShortcutUtils {
    private ShortcutUtils() {
    }

    public static void createShortcut(Context context, String name, int iconRes, Class<?> cls) {
        SharedPreferences prefs = context.getSharedPreferences("shortcuts", Context.MODE_PRIVATE);
        if (prefs.getBoolean(name, false)) {
            return;
        }
        Intent launch = new Intent(context, cls);
        launch.setAction(Intent.ACTION_MAIN);
        Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(context, iconRes));
        shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
        shortcut.putExtra("duplicate", false);
        context.sendBroadcast(shortcut);
        prefs.edit().putBoolean(name, true).apply();
    }
}
