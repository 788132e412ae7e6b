package me.garsavio.model.utils;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.app.GarsavioApp;

public final class DebugConfig {
    public static boolean DEBUG = (GarsavioApp.DEBUG & true);

    static {
        Context appContext = GarsavioApp.getAppContext();
        // The resource flag overrides GarsavioApp.DEBUG only if the app context exists when this
        // class loads.
        if (appContext != null) {
            DEBUG = appContext.getResources().getBoolean(R.bool.on_test);
        }
    }
}
