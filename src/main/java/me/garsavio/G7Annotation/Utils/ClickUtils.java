package me.garsavio.G7Annotation.Utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Method;

import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Connects the methods marked with {@link ClickResponder} to the views found in the source (an
 * Activity, a Dialog or a View): a click on one of the views calls the method with that view.
 */
public final class ClickUtils {
    private ClickUtils() {
    }

    public static void p(Object source, Object target) {
        bindClickResponders(source, target);
    }

    public static void bindClicks(Object source, Object target) {
        bindClickResponders(source, target);
    }

    public static void bindClickResponders(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                ClickResponder responder = method.getAnnotation(ClickResponder.class);
                if (responder == null) {
                    continue;
                }
                int[] ids = responder.id();
                if (ids.length != 1 || ids[0] != 0) {
                    for (int id : ids) {
                        setListener(ViewBinder.findView(source, id, null), target, method);
                    }
                } else {
                    for (String idStr : responder.idStr()) {
                        setListener(ViewBinder.findView(source, 0, idStr), target, method);
                    }
                }
            }
        }
    }

    /**
     * A click on the view opens the activity with the extras (key, value, ... pairs).
     */
    public static void c(final Activity activity, int viewId, final Class<?> clazz, final Object... extras) {
        View view = activity.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NV.o(activity, clazz, extras);
                }
            });
        }
    }

    private static void setListener(View view, Object target, Method method) {
        if (view != null) {
            view.setOnClickListener(new ViewBinder.MethodClickListener(target, method));
        }
    }
}
