/*
 * Navigation helper that starts activities from a class or class name, with extras packed into the
 * Intent by IntentBuilder. explorePackage reads the activities declared for the app through
 * PackageManager, loads each class into a static queue, and records the first activity of the
 * package that resolves ACTION_MAIN. Intents built from a Class pass through getRealClazz, which
 * can substitute a declared direct subclass; this needs the queue to be filled first, and with an
 * empty queue the requested class is used as is. The o, of, or and orf families start the Intent
 * plainly, with flags, for a result, or both.
 */
package me.garsavio.G7Annotation.Navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.app.Fragment;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.garsavio.G7Annotation.Utils.IntentBuilder;

public class NV {

    /**
     * Set by explorePackage; null until then or when no activity of this package resolves
     * ACTION_MAIN.
     */
    private static String sMainActivityName = null;
    /**
     * explorePackage appends without clearing, so running it twice adds each class again.
     */
    private static final ConcurrentLinkedQueue<Class<?>> sClazzQueue = new ConcurrentLinkedQueue<Class<?>>();

    /**
     * The class is resolved through getRealClazz before IntentBuilder builds the Intent.
     */
    public static Intent buildIntent(Context context, Class<?> activityClazz, final Object... extras) {
        return IntentBuilder.buildIntent(context, getRealClazz(activityClazz), extras);
    }

    /**
     * The name goes to IntentBuilder unchanged, with no subclass substitution.
     */
    public static Intent buildIntent(Context context, String activity, final Object... extras) {
        return IntentBuilder.buildIntent(context, activity, extras);
    }

    /**
     * Classes that fail to load are skipped; a missing package or a null activities array, as for
     * an app declaring no activities, is swallowed and leaves the queue as it was.
     */
    public static synchronized void explorePackage(Context context) {
        try {
            sMainActivityName = getMainActivityName(context);
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activityInfos = packageInfo.activities;
            for (ActivityInfo activityInfo : activityInfos) {
                try {
                    // Loads by the fully qualified name from the package info, which also
                    // initializes the class.
                    Class<?> clazz = Class.forName(activityInfo.name);
                    sClazzQueue.add(clazz);
                } catch (Exception e) { }
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NullPointerException e) {}
    }

    /**
     * Returns the shared queue itself rather than a copy.
     */
    public static synchronized Collection<Class<?>> getActivities(Context context) {
        // Exploration repeats on every call while the queue stays empty, e.g. when no class could
        // be loaded.
        if (sClazzQueue.size() == 0) {
            explorePackage(context);
        }
        return sClazzQueue;
    }

    /**
     * Reads the cached value only; it stays null until explorePackage has run.
     */
    public static String getMainActivityName() {
        return sMainActivityName;
    }

    private static synchronized String getMainActivityName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        intent.setAction(Intent.ACTION_MAIN);
        // GET_RESOLVED_FILTER fills ResolveInfo.filter. Without it
        // every filter would be null and nothing would match below.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
        // The first entry, in PackageManager order, whose filter has ACTION_MAIN and whose
        // activity belongs to this package is chosen.
        for (ResolveInfo resolveInfo : resolveInfos) {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            IntentFilter filter = resolveInfo.filter;
            if ((filter != null) && (filter.hasAction(Intent.ACTION_MAIN)) &&
                    (activityInfo.packageName.equals(context.getPackageName()))) {
                return activityInfo.name;
            }
        }
        return null;
    }

    /**
     * An exact match anywhere in the queue wins; otherwise the first queued class whose direct
     * superclass is the requested one is used. E.g. with a queue [HomeImpl, Other] where HomeImpl
     * extends Home, a request for Home returns HomeImpl and a request for Other returns Other; a
     * grandchild of Home is not found.
     */
    private static Class<?> getRealClazz(Class<?> activityClazz) {
        Class<?> derivedClazz = null;
        for (Class<?> clazz : sClazzQueue) {
            if (clazz.equals(activityClazz)) {
                return activityClazz;
            }
            if (derivedClazz == null && clazz.getSuperclass().equals(activityClazz)) {
                derivedClazz = clazz;
            }
        }
        if (derivedClazz != null) {
            return derivedClazz;
        }
        return activityClazz;
    }

    public static void o(Context context, Class<?> activityClazz, Object... extras) {
        Intent intent = NV.buildIntent(context, activityClazz, extras);
        context.startActivity(intent);
    }

    public static void o(Context context, String activity, Object... extras) {
        Intent intent = NV.buildIntent(context, activity, extras);
        context.startActivity(intent);
    }

    public static void o(Fragment fragment, Class<?> activityClazz, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = NV.buildIntent(context, activityClazz, extras);
        fragment.startActivity(intent);
    }

    public static void o(Fragment fragment, String activity, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = NV.buildIntent(context, activity, extras);
        fragment.startActivity(intent);
    }

    /**
     * Unlike the other flag variants, which OR the flag in with addFlags, this one calls setFlags
     * and replaces every flag the built Intent already carries.
     */
    public static void of(Context context, int flag, Class<?> activityClazz, Object... extras) {
        Intent intent = NV.buildIntent(context, activityClazz, extras);
        intent.setFlags(flag);
        context.startActivity(intent);
    }

    /**
     * addFlags keeps any flags IntentBuilder already set and ORs this one in.
     */
    public static void of(Context context, int flag, String activity, Object... extras) {
        Intent intent = NV.buildIntent(context, activity, extras);
        intent.addFlags(flag);
        context.startActivity(intent);
    }

    /**
     * The host activity supplies the context for building the Intent, while the fragment performs
     * the start.
     */
    public static void of(Fragment fragment, int flag, Class<?> activityClazz, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = NV.buildIntent(context, activityClazz, extras);
        intent.addFlags(flag);
        fragment.startActivity(intent);
    }

    public static void of(Fragment fragment, int flag, String activity, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = NV.buildIntent(context, activity, extras);
        intent.addFlags(flag);
        fragment.startActivity(intent);
    }

    public static void or(Activity activity, int requestCode, Class<?> activityClazz, Object... extras) {
        Intent intent = buildIntent(activity, activityClazz, extras);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void or(Activity activity, int requestCode, String activityName, Object... extras) {
        Intent intent = buildIntent(activity, activityName, extras);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starting through the fragment routes onActivityResult to this fragment for the given request
     * code.
     */
    public static void or(Fragment fragment, int requestCode, Class<?> activityClazz, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = buildIntent(context, activityClazz, extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void or(Fragment fragment, int requestCode, String activityName, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = buildIntent(context, activityName, extras);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Combines a request code with added flags, keeping any flags the built Intent already has.
     */
    public static void orf(Activity activity, int requestCode, int flag, Class<?> activityClazz, Object... extras) {
        Intent intent = NV.buildIntent(activity, activityClazz, extras);
        intent.addFlags(flag);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void orf(Activity activity, int requestCode, int flag, String activityName, Object... extras) {
        Intent intent = buildIntent(activity, activityName, extras);
        intent.addFlags(flag);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void orf(Fragment fragment, int requestCode, int flag, Class<?> activityClazz, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = buildIntent(context, activityClazz, extras);
        intent.addFlags(flag);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void orf(Fragment fragment, int requestCode, int flag, String activityName, Object... extras) {
        Context context = fragment.getActivity();
        Intent intent = buildIntent(context, activityName, extras);
        intent.addFlags(flag);
        fragment.startActivityForResult(intent, requestCode);
    }
}
