/*
 * Switches the orders screen to its sell side by restyling both tab labels, hiding the buy
 * container and showing the sell one.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class SellTabClickListener implements View.OnClickListener {
    private final UserOrdersActivity activity;

    SellTabClickListener(UserOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0x00000000 is fully transparent in ARGB, which clears the buy tab's highlight.
        activity.tv_buy.setBackgroundColor(0x00000000);
        activity.tv_sell.setBackgroundResource(R.drawable.round_solid_pink_5_right);

        activity.tv_buy.setTextColor(activity.getResources().getColor(R.color.text_color_pink_ff6c85));
        activity.tv_sell.setTextColor(0xffffffff);

        activity.buyOrderContainer.setVisibility(View.GONE);
        activity.sellOrderContainer.setVisibility(View.VISIBLE);
        // The buy-side listener writes "buy" into this same field.
        activity.buy_type = "sell";
    }
}
