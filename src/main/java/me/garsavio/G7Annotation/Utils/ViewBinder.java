package me.garsavio.G7Annotation.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * Binds the fields marked with {@link ViewBinding} to the views found in the source (an Activity,
 * a Dialog or a View). When the binding names a click method, that method of the target runs on
 * each click of the view; it takes the clicked View, or nothing.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bindView(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                ViewBinding binding = field.getAnnotation(ViewBinding.class);
                if (binding == null) {
                    continue;
                }
                if (Fragment.class.isAssignableFrom(field.getType())) {
                    bindFragment(source, target, field, binding);
                    continue;
                }
                View view = findView(source, binding.id(), binding.idStr());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    // The view is not of the field's type.
                    e.printStackTrace();
                    continue;
                }
                if (binding.click().length() > 0) {
                    view.setOnClickListener(new MethodClickListener(target, binding.click()));
                }
            }
        }
    }

    /**
     * A fragment field of an activity gets the fragment its layout declares under the id.
     */
    private static void bindFragment(Object source, Object target, Field field, ViewBinding binding) {
        if (!(source instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) source;
        int id = binding.id() != 0 ? binding.id()
                : activity.getResources().getIdentifier(binding.idStr(), "id", activity.getPackageName());
        try {
            field.setAccessible(true);
            field.set(target, activity.getSupportFragmentManager().findFragmentById(id));
        } catch (IllegalAccessException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    /**
     * The search for annotated members stops at the classes of the platform and its libraries.
     */
    static boolean isFrameworkClass(Class<?> clazz) {
        if (clazz == null) {
            return true;
        }
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.");
    }

    static Context getContext(Object source) {
        if (source instanceof Context) {
            return (Context) source;
        } else if (source instanceof View) {
            return ((View) source).getContext();
        } else if (source instanceof Dialog) {
            return ((Dialog) source).getContext();
        }
        return null;
    }

    /**
     * An id of 0 means unset; idStr is then looked up as an "id" resource of the app.
     */
    static View findView(Object source, int id, String idStr) {
        if (id == 0 && idStr != null && idStr.length() > 0) {
            Context context = getContext(source);
            if (context != null) {
                id = context.getResources().getIdentifier(idStr, "id", context.getPackageName());
            }
        }
        if (id == 0) {
            return null;
        }
        if (source instanceof Activity) {
            return ((Activity) source).findViewById(id);
        } else if (source instanceof View) {
            return ((View) source).findViewById(id);
        } else if (source instanceof Dialog) {
            return ((Dialog) source).findViewById(id);
        }
        return null;
    }

    /**
     * Looks up a method by name in the class or its superclasses, preferring the one taking a View.
     */
    static Method findMethod(Class<?> clazz, String name) {
        for (Class<?> c = clazz; !ViewBinder.isFrameworkClass(c); c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, View.class);
            } catch (NoSuchMethodException e) {
                // Try the one without arguments.
            }
            try {
                return c.getDeclaredMethod(name);
            } catch (NoSuchMethodException e) {
                // Try the superclass.
            }
        }
        return null;
    }

    static void invoke(Object target, Method method, View view) {
        try {
            method.setAccessible(true);
            if (method.getParameterTypes().length == 1) {
                method.invoke(target, view);
            } else {
                method.invoke(target);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Calls the named method of the target with the clicked view.
     */
    static final class MethodClickListener implements View.OnClickListener {
        private final Object mTarget;
        private final Method mMethod;
        private final String mName;

        MethodClickListener(Object target, String name) {
            mTarget = target;
            mName = name;
            mMethod = findMethod(target.getClass(), name);
        }

        MethodClickListener(Object target, Method method) {
            mTarget = target;
            mName = method.getName();
            mMethod = method;
        }

        @Override
        public void onClick(View view) {
            if (mMethod == null) {
                throw new IllegalStateException("no click method " + mName + " in " + mTarget.getClass().getName());
            }
            invoke(mTarget, mMethod, view);
        }
    }
}
