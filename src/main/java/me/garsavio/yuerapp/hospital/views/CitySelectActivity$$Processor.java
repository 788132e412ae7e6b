/*
 * Binds CitySelectActivity's hot city layout and supplies its layout resource; the ids here must
 * match the @ViewBinding and @ContentView values on the activity, so changing one means changing
 * the other.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class CitySelectActivity$$Processor<T extends CitySelectActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.mHotCities = getView(target, R.id.hot_cities, target.mHotCities);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_city_select;
    }
}
