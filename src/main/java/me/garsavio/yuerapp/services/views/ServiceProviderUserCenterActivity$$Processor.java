/*
 * Fills ServiceProviderUserCenterActivity's ViewBinding and IntentArgs fields and supplies its
 * layout id, by overriding the hooks of ActivityProcessor.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ServiceProviderUserCenterActivity$$Processor<T extends ServiceProviderUserCenterActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        t.mTitle = getView(t, R.id.service_provider_usercenter_title, t.mTitle);
        t.mFragment = getV4Fragment(t, R.id.service_provider_fragment, t.mFragment);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_service_provider_usercenter;
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        // With no extras, both fields keep their values; a missing key falls back to the field's
        // current value, so mProviderId stays 0 unless it was set.
        if (bundle != null) {
            t.mProviderId = bundle.getInt("service_provider_id", t.mProviderId);
            t.mProviderName = bundle.getString("service_provider_name", t.mProviderName);
        }
    }
}
