/*
 * Switches the orders screen to its buy side by restyling both tab labels, showing the buy
 * container and hiding the sell one.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class BuyTabClickListener implements View.OnClickListener {
    private final UserOrdersActivity activity;

    BuyTabClickListener(UserOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tv_buy.setBackgroundResource(R.drawable.round_solid_pink_5_left);
        // 0x00000000 is fully transparent in ARGB, so the sell tab loses its highlight.
        activity.tv_sell.setBackgroundColor(0x00000000);

        activity.tv_buy.setTextColor(0xffffffff);
        activity.tv_sell.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));

        activity.buyOrderContainer.setVisibility(View.VISIBLE);
        activity.sellOrderContainer.setVisibility(View.GONE);
        // The sell-side listener writes "sell" into this same field.
        activity.buy_type = "buy";
    }
}
