/*
 * Fills a ServiceHome3PicFragment from its layout and arguments. bindViewsInternal looks up the
 * three image views by id, and parseExtrasInternal copies the HomeSection stored under
 * service_home_data, the key named in the fragment's IntentArgs.
 */
package me.garsavio.yuerapp.services.views.servicehome;

import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.services.model.HomeSection;

public class ServiceHome3PicFragment$$Processor<T extends ServiceHome3PicFragment> extends V4FragmentProcessor<T>
{

    @Override
    protected void bindViewsInternal(T target, View root)
    {
        target.leftImageview = getView(root, R.id.service_home_3pic_left, target.leftImageview);
        target.rightTopImageview = getView(root, R.id.service_home_3pic_right_top, target.rightTopImageview);
        target.rightBottomImageview = getView(root, R.id.service_home_3pic_right_bottom, target.rightBottomImageview);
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
