package me.garsavio.G7Annotation.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Builds intents whose extras come as key, value, key, value, ... pairs.
 */
public final class IntentBuilder {
    private IntentBuilder() {
    }

    public static Intent buildIntent(Context context, Class<?> clazz, Object... extras) {
        Intent intent = new Intent(context, clazz);
        intent.putExtras(buildExtras(extras));
        return intent;
    }

    /**
     * An intent for the action, which the activities of the app declare in their intent filters.
     */
    public static Intent buildIntent(Context context, String action, Object... extras) {
        Intent intent = new Intent(action);
        intent.putExtras(buildExtras(extras));
        return intent;
    }

    /**
     * Reads the pairs into a Bundle. Each key must be a String; a value of a type that a Bundle
     * can't hold is skipped.
     */
    public static Bundle buildExtras(Object... extras) {
        Bundle bundle = new Bundle();
        if (extras != null) {
            for (int i = 0; i + 1 < extras.length; i += 2) {
                putExtra(bundle, (String) extras[i], extras[i + 1]);
            }
        }
        return bundle;
    }

    /**
     * Puts the value with the Bundle setter of its type.
     */
    @SuppressWarnings("unchecked")
    public static void putExtra(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Short) {
            bundle.putShort(key, (Short) value);
        } else if (value instanceof Byte) {
            bundle.putByte(key, (Byte) value);
        } else if (value instanceof Character) {
            bundle.putChar(key, (Character) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            bundle.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof ArrayList && isListOf((ArrayList<?>) value, Parcelable.class)) {
            bundle.putParcelableArrayList(key, (ArrayList<? extends Parcelable>) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        }
    }

    private static boolean isListOf(ArrayList<?> list, Class<?> clazz) {
        if (list.isEmpty()) {
            return false;
        }
        for (Object o : list) {
            if (!clazz.isInstance(o)) {
                return false;
            }
        }
        return true;
    }
}
