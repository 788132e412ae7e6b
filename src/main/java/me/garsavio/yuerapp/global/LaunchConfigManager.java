/*
 * Fetches the launch configuration, saves each section, then drives the launch ad step.
 * sendRequest queues a GET request; on success LaunchConfigListener runs parseResult, which writes
 * each JSON section to its store. It then tells the AdResponseListener to show the ad, download
 * its image, or continue. The listener is a static field shared by every instance and by both
 * response listeners, so it must be set before the response arrives to get any callback.
 */
package me.garsavio.yuerapp.global;

import android.content.Context;
import android.text.TextUtils;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.app.GarsavioApp;

import org.json.JSONObject;

public final class LaunchConfigManager {
    static AdResponseListener onAdResponseListener;

    /**
     * optString returns an empty string for an absent key, so a missing section reaches its store
     * as an empty string rather than null.
     */
    static void parseResult(Context context, JSONObject root) {
        HospitalReviewTagsConfig.saveToFile(context, root.optString("hospital_review_tags_conf"));
        AppConfigStore.saveToFile(context, root.optString("topics_conf"));
        me.garsavio.yuerapp.mall.model.MallIndexConfig.saveToFile(context, root.optString("estore"));
        me.garsavio.yuerapp.global.config.CityConfig.saveToFile(context, root.optString("hospital_search_conf"));
        GroupIndexConfig.saveToFile(context, root.optString("group_index_navigation"));
        me.garsavio.cyutil.garsavio.PreferenceStore.saveServicePhone(context, root.optString("customer_service_phone_number"));
        me.garsavio.yuerapp.global.config.DownloadConfig.saveToFile(context, root.optString("file_download"));
        me.garsavio.yuerapp.global.config.ContactUsConfig.saveToFile(context, root.optString("contact_us"));
        me.garsavio.yuerapp.home.model.HomeAd.saveToFile(context, root.optString("start_banner"));
        if (onAdResponseListener != null) {
            // A URL equal to PreferenceStore's stored ad image URL is shown directly, a different
            // one is downloaded first, and no URL skips the ad.
            if (!TextUtils.isEmpty(me.garsavio.yuerapp.home.model.HomeAd.getInstance(context).adImgUrl)) {
                if (me.garsavio.cyutil.garsavio.PreferenceStore.getAdImageUrl(context).equals(me.garsavio.yuerapp.home.model.HomeAd.getInstance(context).adImgUrl)) {
                    onAdResponseListener.onShowAd(me.garsavio.yuerapp.home.model.HomeAd.getInstance(context).adImgUrl);
                } else {
                    onAdResponseListener.onDownloadImg(me.garsavio.yuerapp.home.model.HomeAd.getInstance(context).adImgUrl);
                }
            } else {
                onAdResponseListener.onNextStep();
            }
        }
    }

    public static void sendRequest(Context context) {
        AppConfig config = AppConfig.getInstance(context);
        String url = config.mainHost() + "/yuer/api/launch_config/v2/";
        url += "?" + AppConfig.getInstance(GarsavioApp.getApplicationContext(context)).getStatInfo();
        com.android.volley.Request<String> request = new com.android.volley.toolbox.StringRequest(url, new LaunchConfigListener(context), new LaunchConfigErrorListener());
        // Timeout 5000 ms with one retry; with a backoff multiplier of 1.0, Volley adds the full
        // timeout on retry, so the second attempt waits 10000 ms.
        request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(5000,
                1,
                1.0f
        ));
        me.garsavio.libs.RequestManager.getInstance(GarsavioApp.getApplicationContext(context)).getRequestQueue().add(request);
    }

    public final void setOnAdResponseListener(AdResponseListener listener) {
        LaunchConfigManager.onAdResponseListener = listener;
    }
}
