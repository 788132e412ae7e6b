/*
 * Fills a ServiceHomeRecommendFragment. parseExtrasInternal copies the HomeSection under
 * service_home_data into mIndexData when the bundle is non-null and has that key, and otherwise
 * leaves the field as it was. bindViewsInternal assigns the title, the first container and the two
 * image views by their ids.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHomeRecommendFragment$$Processor<T extends ServiceHomeRecommendFragment> extends V4FragmentProcessor<T> {
    @Override
    protected void parseExtrasInternal(T originClass, Bundle bundle) {
        if(null != bundle && bundle.containsKey("service_home_data"))
        {
             originClass.mIndexData = (HomeSection) bundle.get("service_home_data");
        }
    }
    @Override
    protected void bindViewsInternal(T object, View source) {
        object.title = getView(source, R.id.title, object.title);
        object.container1 = getView(source, R.id.container_1, object.container1);
        object.imageview1 = getView(source, R.id.imageview_1, object.imageview1);
        object.imageview2 = getView(source, R.id.imageview_2, object.imageview2);

    }
}
