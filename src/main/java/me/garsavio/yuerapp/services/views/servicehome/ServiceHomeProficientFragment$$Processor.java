/*
 * Fills a ServiceHomeProficientFragment from outside. parseExtrasInternal copies a HomeSection
 * stored under the key service_home_data into mIndexData, and bindViewsInternal assigns the four
 * portrait fields from the given root view by their ids.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHomeProficientFragment$$Processor<T extends ServiceHomeProficientFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T originClass, Bundle bundle) {
        // A null bundle, or one without the key, leaves mIndexData unchanged, so it may still be
        // null when the fragment later binds data.
        if(null != bundle && bundle.containsKey("service_home_data"))
        {
             originClass.mIndexData = (HomeSection) bundle.get("service_home_data");
        }
    }
    @Override
    protected void bindViewsInternal(T object, View source) {
        object.proficient1 = getView(source, R.id.proficient_portrait_1, object.proficient1);
        object.proficient2 = getView(source, R.id.proficient_portrait_2, object.proficient2);
        object.proficient3 = getView(source, R.id.proficient_portrait_3, object.proficient3);
        object.proficient4 = getView(source, R.id.proficient_portrait_4, object.proficient4);
    }
}
