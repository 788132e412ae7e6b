package me.garsavio.G7Annotation.Utils;

import android.os.Bundle;

import java.lang.reflect.Field;

import me.garsavio.G7Annotation.Annotation.IntentArgs;

/**
 * Fills the fields marked with {@link IntentArgs} from the extras. A key that the extras don't
 * hold leaves its field unchanged.
 */
public final class IntentArgsParser {
    private IntentArgsParser() {
    }

    public static void parseIntent(Object target, Bundle extras) {
        if (target == null || extras == null) {
            return;
        }
        for (Class<?> c = target.getClass(); !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                IntentArgs args = field.getAnnotation(IntentArgs.class);
                if (args == null || !extras.containsKey(args.key())) {
                    continue;
                }
                Object value = convert(extras.get(args.key()), field.getType());
                if (value == null && field.getType().isPrimitive()) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    // The extra's type does not fit the field; the field keeps its value.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Numbers are converted to the numeric type of the field, and anything to String for a String
     * field; other values are passed as they are.
     */
    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == int.class || type == Integer.class) {
                return n.intValue();
            } else if (type == long.class || type == Long.class) {
                return n.longValue();
            } else if (type == double.class || type == Double.class) {
                return n.doubleValue();
            } else if (type == float.class || type == Float.class) {
                return n.floatValue();
            } else if (type == short.class || type == Short.class) {
                return n.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return n.byteValue();
            }
        }
        if (value != null && type == String.class && !(value instanceof String)) {
            return value.toString();
        }
        return value;
    }
}
