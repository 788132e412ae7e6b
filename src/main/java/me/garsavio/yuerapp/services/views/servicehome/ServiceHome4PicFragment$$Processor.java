/*
 * Fills a ServiceHome4PicFragment from its layout and arguments. bindViewsInternal looks up the
 * four image views by id, and parseExtrasInternal copies the HomeSection stored under
 * service_home_data, the key named in the fragment's IntentArgs.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHome4PicFragment$$Processor<T extends ServiceHome4PicFragment> extends V4FragmentProcessor<T>
{

    @Override
    protected void bindViewsInternal(T target, View root)
    {
        // Each lookup passes the field's current value to getView, and the result is stored back
        // into the same field.
        target.leftImageview = getView(root, R.id.service_home_4pic_left, target.leftImageview);
        target.rightTopImageview = getView(root, R.id.service_home_4pic_right_top, target.rightTopImageview);
        target.rightBottomLeftImageview = getView(root, R.id.service_home_4pic_right_bottom_left, target.rightBottomLeftImageview);
        target.rightBottomRightImageview = getView(root, R.id.service_home_4pic_right_bottom_right, target.rightBottomRightImageview);
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras)
    {
        // A null bundle or a missing key leaves mIndexData as it was instead of clearing it.
        if(extras != null && extras.containsKey("service_home_data"))
        {
            target.mIndexData = (HomeSection)extras.get("service_home_data");
        }
    }
}
