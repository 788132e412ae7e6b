/*
 * Converts between dip and pixels and reports screen size from DisplayMetrics cached in a static
 * field on first use. The metrics come from the application context of whichever Context arrives
 * first, and later contexts are ignored. The class also reads a raw resource into a String.
 */
package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.InputStream;

public final class DisplayUtils {
    private static DisplayMetrics sDisplayMetrics;

    private static void initDisplayMetrics(Context context) {
        if (sDisplayMetrics == null) {
            Context appContext = context.getApplicationContext();
            sDisplayMetrics = appContext.getResources().getDisplayMetrics();
        }
    }

    /**
     * Multiplies by density and truncates, e.g. 10dip at density 2.75 gives 27.5, returned as 27.
     */
    public static int dip2px(Context context, float dip) {
        return (int) (getDensity(context) * dip);
    }

    public static float getDensity(Context context) {
        initDisplayMetrics(context);
        return sDisplayMetrics.density;
    }

    public static int getDisplayHeight(Context context) {
        initDisplayMetrics(context);
        return sDisplayMetrics.heightPixels;
    }

    public static int getDisplayWidth(Context context) {
        initDisplayMetrics(context);
        return sDisplayMetrics.widthPixels;
    }

    /**
     * Reads stream.available() bytes in a single read and decodes them with the platform default
     * charset; returns null if available or read throws IOException.
     */
    public static String getRawString(Context context, int id) {
        String str = null;
        try {
            InputStream stream = context.getResources().openRawResource(id);
            byte[] bytes = new byte[stream.available()];
            stream.read(bytes);
            str = new String(bytes);
            stream.close();
            return str;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Divides by density and truncates, e.g. 100px at density 2.75 gives 36.36, returned as 36.
     */
    public static int px2dip(Context context, float px) {
        return (int) (px / getDensity(context));
    }
}
