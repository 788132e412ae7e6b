/*
 * Gives UserOrdersActivity its layout, finds its six order views by resource id and copies two
 * optional intent extras into its fields, through three ActivityProcessor overrides. Each lookup
 * and each extra passes the field's current value as the fallback, so a missing view or key leaves
 * the field as it was.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.os.Bundle;


import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserOrdersActivity$$Processor<T extends UserOrdersActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        target.buyOrderContainer = getView(target, R.id.buy_order_container, target.buyOrderContainer);
        target.orderTabs = getView(target, R.id.user_orders_tabs, target.orderTabs);
        target.orderPager = getView(target, R.id.user_orders_pager, target.orderPager);
        target.sellOrderContainer = getView(target, R.id.sell_order_container, target.sellOrderContainer);
        target.sellOrderTabs = getView(target, R.id.user_orders_tabs_sell, target.sellOrderTabs);
        target.sellOrderPager = getView(target, R.id.user_orders_pager_sell, target.sellOrderPager);
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        // With no extras bundle, currentItem keeps its default 0 and buy_type keeps whatever it
        // held.
        if (extras != null) {
            target.buy_type = extras.getString("order_buy_type", target.buy_type);
            target.currentItem = extras.getInt("order_current_item", target.currentItem);
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_user_orders;
    }
}
