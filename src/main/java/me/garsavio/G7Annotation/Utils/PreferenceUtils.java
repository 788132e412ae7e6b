package me.garsavio.G7Annotation.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app's shared preferences. A value is read with the getter of its default's
 * type (String, Boolean, Integer, Long, Float or Double; a Double is kept as text), and written
 * with the setter of its own type.
 */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static <T> T get(Context context, String key, T defValue) {
        return read(prefs(context), key, defValue);
    }

    /**
     * Reads from the named preference file instead of the default one.
     */
    public static <T> T getFrom(Context context, String name, String key, T defValue) {
        return read(context.getSharedPreferences(name, Context.MODE_PRIVATE), key, defValue);
    }

    public static String getPreference(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).commit();
    }

    /**
     * Writes key, value, key, value, ... pairs in one commit.
     */
    public static void set(Context context, Object... keysAndValues) {
        SharedPreferences.Editor editor = prefs(context).edit();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            write(editor, (String) keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    public static void setPreference(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /**
     * Writes to the named preference file instead of the default one.
     */
    public static void setTo(Context context, String name, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        write(editor, key, value);
        editor.commit();
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(SharedPreferences prefs, String key, T defValue) {
        Object value;
        if (defValue instanceof Boolean) {
            value = prefs.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            value = prefs.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            value = prefs.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            value = prefs.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Double) {
            String text = prefs.getString(key, null);
            value = text == null ? defValue : Double.valueOf(text);
        } else {
            value = prefs.getString(key, defValue == null ? null : defValue.toString());
        }
        return (T) value;
    }

    private static void write(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
    }
}
