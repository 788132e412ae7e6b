/*
 * Binding helper for ExpressDetailActivity: it supplies the activity_express_detail layout, binds
 * the list and empty views, and reads the "order_id" extra into orderId.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

//------------------------------------------------
// Modify the following code at your own risk.
//------------------------------------------------

public class ExpressDetailActivity$$Processor<T extends ExpressDetailActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.expressList = getView(target, R.id.express_list, target.expressList);
        target.emptyView = getView(target, R.id.list_empty, target.emptyView);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_express_detail;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        // Without a bundle, orderId keeps its field value, 0 unless set elsewhere.
        if (bundle == null) {
            return;
        }

        // Passing the current value as the default keeps it when the key is absent; the key
        // matches MALL_ORDER_ID.
        target.orderId = bundle.getInt("order_id", target.orderId);
    }
}
