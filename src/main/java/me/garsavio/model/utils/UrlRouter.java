package me.garsavio.model.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlRouter {
    private static HashMap<String, String> sUrlToLocal = null;

    static {
        // HashMap iteration order is not insertion order, so when two patterns match the same
        // path, which one wins is not fixed. The last two patterns lack ^ and can match anywhere
        // in the path.
        sUrlToLocal = new HashMap();
        sUrlToLocal.put("^/home", "garsavio://launch/home");
        sUrlToLocal.put("^/usercenter", "garsavio://launch/usercenter");
        sUrlToLocal.put("^/knowledge/home", "garsavio://launch/knowledge");
        sUrlToLocal.put("^/mediacenter/home", "garsavio://launch/mediacenter");
        sUrlToLocal.put("^/webapp/news/(\\d+)/detail/", "garsavio://launch/webapp/news/detail?id=$1");
        sUrlToLocal.put("^/hospital/home", "garsavio://launch/hospital");
        sUrlToLocal.put("^/symptom_checker", "garsavio://launch/knowledge");
        sUrlToLocal.put("^/health_news", "garsavio://launch/mediacenter");
        sUrlToLocal.put("^/clinics/(\\d+)/problems", "garsavio://launch/clinics/$1/problems");
        sUrlToLocal.put("^/clinics/(\\d+)/ask", "garsavio://launch/clinics/$1/problems");
        sUrlToLocal.put("^/doctor/([^/]+)/will_ask", "garsavio://launch/doctor/$1");
        sUrlToLocal.put("^/webapp/doctor/([^/]+)/empty/", "garsavio://launch/webapp/doctor/home?doctor_id=$1");
        sUrlToLocal.put("/webapp/other_problem/(\\d+)/detail", "garsavio://problem/other/?problem_id=$1");
        sUrlToLocal.put("/webapp/topic/(\\d+)/detail", "garsavio://topic/detail/?topic_id=$1");
    }

    public static Intent getIntentFromURL(Context context, String url) {
        Uri uri = Uri.parse(url);
        String query = uri.getQuery();
        String path = uri.getPath();
        String localUrl;
        // Opaque Uris such as "mailto:x" have a null path and yield null.
        if (path != null) {
            String target = path.startsWith("/webapp/") ? String.format("garsavio://launch%s", new Object[]{uri.getPath()}) : "";
            for (Map.Entry entry : sUrlToLocal.entrySet()) {
                String urlPattern = (String) entry.getKey();
                localUrl = (String) entry.getValue();
                // Entries with an empty pattern or an empty target are ignored.
                if (!(TextUtils.isEmpty(urlPattern) || TextUtils.isEmpty(localUrl))) {
                    Matcher matcher = matchUrl(path, urlPattern);
                    if (matcher.find()) {
                        target = matcher.replaceAll(localUrl);
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(target)) {
                return null;
            }
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(query)) {
                if (target.contains("?")) {
                    localUrl = target + "&" + query;
                } else {
                    localUrl = target + "?" + query;
                }
            } else {
                localUrl = target;
            }

            intent.setData(Uri.parse(localUrl));
            intent.setPackage(context.getPackageName());
            return intent;
        }
        return null;
    }

    /**
     * Compiles the pattern anew for each call and returns a matcher over path that has not yet
     * searched.
     */
    protected static Matcher matchUrl(String path, String pattern) {
        return Pattern.compile(pattern).matcher(path);
    }
}
