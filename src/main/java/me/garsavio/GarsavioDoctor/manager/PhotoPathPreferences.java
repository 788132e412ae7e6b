package me.garsavio.GarsavioDoctor.manager;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * The local path of the photo last chosen for the lose-weight ranking, kept so that the ranking
 * shows it again; null when none was chosen.
 */
public final class PhotoPathPreferences {
    private static final String KEY = "lose_weight_photo_path";

    private PhotoPathPreferences() {
    }

    public static String getPhotoPath(Context context) {
        String path = PreferenceUtils.get(context, KEY, "");
        return path.length() == 0 ? null : path;
    }

    public static void setPhotoPath(Context context, String path) {
        PreferenceUtils.set(context, KEY, path);
    }
}
