package me.garsavio.cyutil.os;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import java.util.List;

import me.garsavio.G7Annotation.Utils.IntentBuilder;

/**
 * An Intent with chained helpers. Extras go in as key, value, ... pairs (putKeyValueExtras) or
 * as objects stored under their class name (putObjectExtras), which getExtra/getListExtra read
 * back by class.
 */
public class IntentEx extends Intent {
    private static final String LIST_KEY_PREFIX = "list:";

    public IntentEx() {
        super();
    }

    public IntentEx(String action) {
        super(action);
    }

    public IntentEx(Context context, Class<?> clazz) {
        super(context, clazz);
    }

    /**
     * Adds each class name as a category.
     */
    public IntentEx addCategories(Class<?>... classes) {
        for (Class<?> clazz : classes) {
            addCategory(clazz.getName());
        }
        return this;
    }

    /**
     * Puts key, value, key, value, ... pairs, each value with the Bundle setter of its type.
     */
    public IntentEx putKeyValueExtras(Object... keysAndValues) {
        putExtras(IntentBuilder.buildExtras(keysAndValues));
        return this;
    }

    /**
     * Puts each object under its class name; a List under its element class name, for
     * getListExtra.
     */
    public IntentEx putObjectExtras(Object... objects) {
        Bundle bundle = new Bundle();
        for (Object object : objects) {
            if (object == null) {
                continue;
            }
            IntentBuilder.putExtra(bundle, keyOf(object), object);
        }
        putExtras(bundle);
        return this;
    }

    @Override
    public IntentEx setFlags(int flags) {
        super.setFlags(flags);
        return this;
    }

    public void localBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(this);
    }

    public void setResult(Activity activity, int resultCode) {
        activity.setResult(resultCode, this);
    }

    public void startActivity(Context context) {
        context.startActivity(this);
    }

    public void startActivity(Fragment fragment) {
        fragment.startActivity(this);
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(this, requestCode);
    }

    public void startActivityForResult(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(this, requestCode);
    }

    /**
     * The object put with putObjectExtras for this class, or else the first extra that is an
     * instance of it; null when there is none.
     */
    public static <T> T getExtra(Intent intent, Class<T> clazz) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object value = extras.get(clazz.getName());
        if (clazz.isInstance(value)) {
            return clazz.cast(value);
        }
        for (String key : extras.keySet()) {
            value = extras.get(key);
            if (clazz.isInstance(value)) {
                return clazz.cast(value);
            }
        }
        return null;
    }

    /**
     * The list put with putObjectExtras whose elements are of this class.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getListExtra(Intent intent, Class<T> clazz) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        Object value = extras.get(LIST_KEY_PREFIX + clazz.getName());
        if (value == null) {
            value = extras.get(LIST_KEY_PREFIX);
        }
        return value instanceof List ? (List<T>) value : null;
    }

    private static String keyOf(Object object) {
        if (object instanceof List) {
            List<?> list = (List<?>) object;
            for (Object element : list) {
                if (element != null) {
                    return LIST_KEY_PREFIX + element.getClass().getName();
                }
            }
            return LIST_KEY_PREFIX;
        }
        return object.getClass().getName();
    }
}
