package me.garsavio.GarsavioDoctor.Utility;

import android.app.Activity;
import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Makes a view of an activity open another activity when tapped, with the given extras (name,
 * value, name, value, ...); cr opens it for a result with the given request code.
 */
public final class ActivityLinker {
    private ActivityLinker() {
    }

    public static void linkActivity(Activity activity, int viewId, Class<?> target, Object... extras) {
        activity.findViewById(viewId).setOnClickListener(new LinkClickListener(activity, target, -1, extras));
    }

    public static void linkViewToActivity(Activity activity, int viewId, Class<?> target, Object... extras) {
        linkActivity(activity, viewId, target, extras);
    }

    public static void linkToActivity(Activity activity, int viewId, Class<?> target, Object... extras) {
        linkActivity(activity, viewId, target, extras);
    }

    public static void c(Activity activity, int viewId, Class<?> target, Object... extras) {
        linkActivity(activity, viewId, target, extras);
    }

    public static void cr(Activity activity, int viewId, int requestCode, Class<?> target, Object... extras) {
        activity.findViewById(viewId).setOnClickListener(new LinkClickListener(activity, target, requestCode, extras));
    }

    /**
     * Starts the target; a request code of 0 or more starts it for a result.
     */
    static final class LinkClickListener implements View.OnClickListener {
        final Activity activity;
        final Class<?> target;
        final int requestCode;
        final Object[] extras;

        LinkClickListener(Activity activity, Class<?> target, int requestCode, Object[] extras) {
            this.activity = activity;
            this.target = target;
            this.requestCode = requestCode;
            this.extras = extras;
        }

        @Override
        public void onClick(View view) {
            if (requestCode >= 0) {
                NV.or(activity, requestCode, target, extras);
            } else {
                NV.o(activity, target, extras);
            }
        }
    }
}
