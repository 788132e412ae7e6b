/*
 * Draws one collected ServiceItem in a list row from a single fixed layout: image, name, optional
 * type label and price, using views bound by ServiceCollectionViewHolder$$Processor.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.services.model.ServiceItem;

public class ServiceCollectionViewHolder extends G7ViewHolder<ServiceItem> {

    @ViewBinding(id = R.id.service_collection_potrait)
    public RoundedImageView portrait;

    @ViewBinding(id = R.id.service_collection_name)
    public TextView serviceName;

    @ViewBinding(id = R.id.service_collection_type)
    public TextView serviceType;

    @ViewBinding(id = R.id.service_collection_price)
    public TextView servicePrice;

    @Override
    public int getViewLayout(ServiceItem entry) {
        return R.layout.view_service_collection_item;
    }

    @Override
    protected void setData(Context context, ServiceItem entry) {
        // The default resource is set first, so it is in place before the image URL is applied.
        portrait.setDefaultResourceId(R.drawable.default_image);
        portrait.setImageURL(entry.firstImage + "-w160", context);

        serviceName.setText(entry.name);

        // A null type hides the label with GONE, so the row collapses instead of leaving a blank
        // gap. getTypeStr is only called when type is set.
        if (entry.type != null) {
            serviceType.setText(entry.getTypeStr());
            serviceType.setVisibility(View.VISIBLE);
        } else {
            serviceType.setVisibility(View.GONE);
        }

        // The price is shown as its string form followed by a fixed suffix.
        servicePrice.setText(entry.price + "元");
    }
}
