package me.garsavio.yuerapp.global;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Base of the configs that the launch config hands out. Each config class keeps its JSON text in
 * its own preference file, named after the class, under the key "json".
 */
public class BaseConfig {
    private static final String KEY_JSON = "json";

    /**
     * Null when nothing was stored for the class.
     */
    public static <T> T loadFromFile(Context context, Class<T> cls) {
        return loadFromString(context.getSharedPreferences(cls.getName(), Context.MODE_PRIVATE).getString(KEY_JSON, null), cls);
    }

    public static <T> T loadFromString(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static void saveToFile(Context context, String json, Class<?> cls) {
        context.getSharedPreferences(cls.getName(), Context.MODE_PRIVATE).edit().putString(KEY_JSON, json).commit();
    }
}
