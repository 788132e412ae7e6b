/*
 * Fills MallOrdersListActivity from its launch extras and binds its tab strip and pager. It
 * reports the same layout that the activity's ContentView annotation names.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.os.Bundle;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MallOrdersListActivity$$Processor<T extends MallOrdersListActivity> extends ActivityProcessor<T> {
    
    @Override
    protected void parseExtrasInternal(T o, Bundle extras) {
        if (extras != null) {
            // A missing key keeps the field's current value, so without order_current_item the
            // constructor's 0 stays and the first tab opens.
            o.currentItem = extras.getInt("order_current_item", o.currentItem);
        }
    }
    
    @Override
    protected void bindViewsInternal(T o) {
        o.orderTabs = getView(o, R.id.user_orders_tabs, o.orderTabs);
        o.orderPager = getView(o, R.id.user_orders_pager, o.orderPager);
    }
    
    @Override
    protected int layoutResource(T o, Context context) {
        return R.layout.activity_user_orders;
    }
}
