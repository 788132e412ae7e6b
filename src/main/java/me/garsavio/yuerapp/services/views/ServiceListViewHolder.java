/*
 * Fills a service_list_item row from a ServiceProduct: the cover image by URL at a fixed 0.53
 * ratio, the name, the price and a formatted sold count.
 */
package me.garsavio.yuerapp.services.views;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.libs.ImageViewEx;
import me.garsavio.yuerapp.services.model.ServiceProduct;

public class ServiceListViewHolder extends G7ViewHolder<ServiceProduct>{

    @ViewBinding(id = R.id.service_image)
    protected ImageViewEx mSerViceImage;

    @ViewBinding(id = R.id.service_content)
    protected TextView mServiceContent;
    
    @ViewBinding(id = R.id.service_price)
    protected TextView mServicePrice;

    @ViewBinding(id = R.id.sold_count)
    protected TextView mSoldCount;
    
    @Override
    public int getViewLayout(ServiceProduct p) {
        return R.layout.service_list_item;
    }
    
    @Override
    protected void setData(Context context, ServiceProduct p) {
        mSerViceImage.setHWRatio(0.53f);
        mSerViceImage.setImageURL(p.firstImage, context);

        mServiceContent.setText(p.name);
        
        // The price is shown as its bare string form with no unit, unlike the newer row layout,
        // which appends a per-person suffix.
        mServicePrice.setText(p.price + "");
        
        mSoldCount.setText(String.format(context.getString(R.string.service_detail_sold_count), p.soldCount));
    }
}
