/*
 * Fills a ServiceHomeSpecialFragment. parseExtrasInternal copies the HomeSection under
 * service_home_data into mIndexData when the bundle is non-null and contains that key.
 * bindViewsInternal assigns the title, the four image fields, the two containers and the two
 * dividers from the given root view.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHomeSpecialFragment$$Processor<T extends ServiceHomeSpecialFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T originClass, Bundle bundle) {
        // Without the key, mIndexData keeps its earlier value, and the fragment's bindData later
        // reads that value without a null check.
        if(null != bundle && bundle.containsKey("service_home_data"))
        {
             originClass.mIndexData = (HomeSection) bundle.get("service_home_data");
        }
    }
    @Override
    protected void bindViewsInternal(T object, View source) {
        object.title = getView(source, R.id.title, object.title);
        object.imageview1 = getView(source, R.id.service_imageview_1, object.imageview1);
        object.imageview2 = getView(source, R.id.service_imageview_1, object.imageview2);
        object.imageview3 = getView(source, R.id.service_imageview_1, object.imageview3);
        object.imageview4 = getView(source, R.id.service_imageview_1, object.imageview4);
        object.container1 = getView(source, R.id.service_home_container_1, object.container1);
        object.container2 = getView(source, R.id.service_home_container_2, object.container2);
        object.titleDivider = getView(source, R.id.title_divider, object.titleDivider);
        object.divider = getView(source, R.id.divider, object.divider);
    }
}
