/*
 * Fills a ServiceDetailActivity's service id and from-ad flag from its extras bundle, keeping each
 * field's current value when a key is absent or the bundle is null, and names the activity's
 * layout.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;

public class ServiceDetailActivity$$Processor<T extends ServiceDetailActivity> extends me.garsavio.g7anno.processor.ActivityProcessor<T> {
    @Override
    protected void parseExtrasInternal(T activity, Bundle bundle) {
        if (bundle != null) {
            // The field's current value acts as the default, so mServiceId stays 0 for a bundle
            // without service_id.
            activity.mServiceId = bundle.getInt("service_id", activity.mServiceId);
            activity.isFromAd = bundle.getBoolean("arg_is_from_ad", activity.isFromAd);
        }
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.service_detail_activity;
    }
}
