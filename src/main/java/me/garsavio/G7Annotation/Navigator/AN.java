/*
 * Deprecated URL router that maps lowercased URL strings to Activity classes and launches them.
 * explorePackage scans the activities listed by NV for a non-empty @URLRegister url and registers
 * each through r into the static map. A lookup lowercases the incoming URL, reduces it to scheme,
 * host and path, and builds the Intent through NV when a matching Activity class is found. The o,
 * of and or variants start that Intent plainly, with flags, or for a result, and do nothing when
 * no class matches.
 */
package me.garsavio.G7Annotation.Navigator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

@Deprecated
public class AN {
    public static final String NAV_FROM = "an_from";

    /**
     * Keyed by the URL lowercased with the default locale; registering the same URL again replaces
     * the earlier class.
     */
    public static Map<String ,Class<?>> sURLMap = new TreeMap<String, Class<?>>();

    /**
     * NV.getActivities explores the package on first use, so this can run before NV was explored
     * explicitly.
     */
    public static void explorePackage(Context context) {
        Collection<Class<?>> clazzes = NV.getActivities(context);
        for (Class<?> clazz : clazzes) {
            URLRegister urlRegisterAnnotation = clazz.getAnnotation(URLRegister.class);
            if (urlRegisterAnnotation != null) {
                String url = urlRegisterAnnotation.url();
                if (!TextUtils.isEmpty(url)) {
                    r(url, clazz);
                }
            }
        }
    }

    /**
     * Normalizes again, so raw and already normalized URLs both work; an empty or unparsable URL
     * returns null.
     */
    private static Class<?> getClazzFromUrl(String url) {
        String normalizedUrl = normalizeUrl(url);
        if (!TextUtils.isEmpty(normalizedUrl) && sURLMap.containsKey(normalizedUrl.toLowerCase(Locale.getDefault()))) {
            return sURLMap.get(normalizedUrl);
        }
        return null;
    }

    /**
     * Only Activity subclasses yield an Intent; the objects become extras in NV.buildIntent, which
     * may swap in a declared subclass of the registered class.
     */
    public static Intent getIntentFromURL(Context context, String url, Object... objects) {
        // get the registered class from url
        String normalizedUrl = normalizeUrl(url);

        Class<?> activityClazz = getClazzFromUrl(normalizedUrl);
        if (activityClazz != null && Activity.class.isAssignableFrom(activityClazz)) {
            return NV.buildIntent(context, activityClazz, objects);
        }
        return null;
    }

    private static String normalizeUrl(String url) {
        String normalizedUrl = null;
        if (!TextUtils.isEmpty(url)) {
            url = url.toLowerCase(Locale.getDefault());
            try {
                URI uri = new URI(url);
                normalizedUrl = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

        return normalizedUrl;
    }

    public static void o(Context context, String url, Object... objects) {
        Intent intent = AN.getIntentFromURL(context, url, objects);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void o(Fragment fragment, String url, Object... objects) {
        Intent intent = AN.getIntentFromURL(fragment.getActivity(), url, objects);
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }

    /**
     * setFlags replaces any flags the built Intent already carries.
     */
    public static void of(Context context, String url, int flag, Object... objects) {
        Intent intent = AN.getIntentFromURL(context, url, objects);
        if (intent != null) {
            intent.setFlags(flag);
            context.startActivity(intent);
        }
    }

    public static void of(Fragment fragment, String url, int flag, Object... objects) {
        Intent intent = AN.getIntentFromURL(fragment.getActivity(), url, objects);
        if (intent != null) {
            intent.setFlags(flag);
            fragment.startActivity(intent);
        }
    }

    public static void or(Context context, String url, int requestCode, Object... objects) {
        Intent intent = AN.getIntentFromURL(context, url, objects);
        if (intent == null) {
            return;
        }
        // A non-Activity context cannot start for a result, so it falls back to a plain start and
        // no result is delivered.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    public static void or(Fragment fragment, String url, int requestCode, Object... objects) {
        Intent intent = AN.getIntentFromURL(fragment.getActivity(), url, objects);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static void r(String url, Class<?> clazz) {
        if (Activity.class.isAssignableFrom(clazz)) {
            try {
                new URI(url);
                sURLMap.put(url.toLowerCase(Locale.getDefault()), clazz);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            new StringBuilder().append(clazz.getName()).append(" should be a subclass of Activity");
        }
    }
}
