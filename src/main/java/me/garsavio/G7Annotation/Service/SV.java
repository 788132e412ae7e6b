package me.garsavio.G7Annotation.Service;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.garsavio.G7Annotation.Utils.IntentBuilder;

/**
 * Starts services by the id of their {@link ServiceRegister}, as NV/AN do for activities. The ids
 * come from the services declared in the package.
 */
public class SV {
    private static final Map<String, Class<?>> sServiceMap = new ConcurrentHashMap<String, Class<?>>();

    /**
     * Reads the ids of the services declared in the package. Classes that fail to load are skipped.
     */
    public static synchronized void explorePackage(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (packageInfo.services == null) {
                return;
            }
            for (ServiceInfo serviceInfo : packageInfo.services) {
                try {
                    Class<?> clazz = Class.forName(serviceInfo.name);
                    ServiceRegister register = clazz.getAnnotation(ServiceRegister.class);
                    if (register != null) {
                        sServiceMap.put(register.id(), clazz);
                    }
                } catch (ClassNotFoundException e) {
                    // Not in this build.
                } catch (LinkageError e) {
                    // Not in this build.
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * An intent for the service of the id, with key, value, ... extras; null when no declared
     * service has the id.
     */
    public static Intent getIntentFromId(Context context, String id, Object... extras) {
        if (sServiceMap.isEmpty()) {
            explorePackage(context);
        }
        Class<?> clazz = sServiceMap.get(id);
        if (clazz == null) {
            return null;
        }
        return IntentBuilder.buildIntent(context, clazz, extras);
    }

    /**
     * Starts the service of the id; does nothing when no declared service has it.
     */
    public static void startService(Context context, String id, Object... extras) {
        Intent intent = getIntentFromId(context, id, extras);
        if (intent != null) {
            context.startService(intent);
        }
    }
}
