/*
 * Supplies SummaryActivity's layout id, copies the service_provider extra into mData as a
 * ProficientUserProfile, and looks up the short_introduction_fragment support fragment into
 * mFragment.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.services.model.ProficientUserProfile;

public class SummaryActivity$$Processor<T extends me.garsavio.yuerapp.services.views.SummaryActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_service_summary;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        // Without the key, mData is left untouched. With the key, the value is cast to
        // ProficientUserProfile, which throws ClassCastException for any other type.
        if(bundle!=null && bundle.containsKey ("service_provider")) {
            target.mData = (ProficientUserProfile) bundle.get("service_provider");
        }
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mFragment = getV4Fragment(target,R.id.short_introduction_fragment,target.mFragment);
    }
}
