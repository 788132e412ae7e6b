package me.garsavio.G7Annotation.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Pair;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Annotation.BroadcastResponder;

/**
 * Builds a receiver for the methods marked with {@link BroadcastResponder}: a broadcast with one
 * of a method's actions calls it with the Context and the Intent.
 */
public final class BroadcastUtils {
    private BroadcastUtils() {
    }

    /**
     * Returns the receiver and the filter of all the actions, or null when the target has no
     * responder. The caller registers them.
     */
    public static Pair<BroadcastReceiver, IntentFilter> p(Context context, final Object target) {
        final List<Pair<String, Method>> responders = new ArrayList<Pair<String, Method>>();
        IntentFilter filter = null;
        for (Class<?> c = target.getClass(); !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                BroadcastResponder responder = method.getAnnotation(BroadcastResponder.class);
                if (responder == null) {
                    continue;
                }
                method.setAccessible(true);
                for (String action : responder.action()) {
                    if (action.length() == 0) {
                        continue;
                    }
                    if (filter == null) {
                        filter = new IntentFilter();
                    }
                    if (!filter.hasAction(action)) {
                        filter.addAction(action);
                    }
                    responders.add(new Pair<String, Method>(action, method));
                }
            }
        }
        if (filter == null) {
            return null;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                for (Pair<String, Method> responder : responders) {
                    if (responder.first.equals(intent.getAction())) {
                        try {
                            responder.second.invoke(target, ctx, intent);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        return new Pair<BroadcastReceiver, IntentFilter>(receiver, filter);
    }
}
