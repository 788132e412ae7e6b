/*
 * Binds the shopping trolley screen's views onto a ShoppingTrolleyActivity and supplies its
 * layout, through the ActivityProcessor base class. The pay button's click listener is wired
 * first. Each view field is then assigned from getView, which gets the field's current value as
 * its third argument.
 */
package me.garsavio.yuerapp.mall.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class ShoppingTrolleyActivity$$Processor<T extends ShoppingTrolleyActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T activity) {
        // The pay button is looked up with null as the third argument, and the listener is
        // attached only when a view is found.
        View v = getView(activity, R.id.pay_money_btn, null);
        if (v != null) {
            v.setOnClickListener(new PayClickListener(this, activity));
        }
        activity.mListView = getView(activity, R.id.cy_list_view, activity.mListView);
        activity.mBuyBar = getView(activity, R.id.buy_layout, activity.mBuyBar);
        activity.mSelecteAllBtn = getView(activity, R.id.select_all_checkbox, activity.mSelecteAllBtn);
        activity.mTotalPrices = getView(activity, R.id.total_prices, activity.mTotalPrices);
        // The same id as the click lookup above, this time stored into the field.
        activity.mPayMoneyBtn = getView(activity, R.id.pay_money_btn, activity.mPayMoneyBtn);
        activity.mRootView = getView(activity, R.id.shopping_trollery_container, activity.mRootView);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_shopping_trolley;
    }

}
