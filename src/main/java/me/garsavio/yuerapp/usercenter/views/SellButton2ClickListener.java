/*
 * Passes the second sell button's link, tagged with a handling action, to the row's menu listener
 * if one is set.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Order;

final class SellButton2ClickListener implements View.OnClickListener {
    private final Order order;
    private final UserOrderViewHolder holder;

    SellButton2ClickListener(UserOrderViewHolder holder, Order order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        if (holder.menuClickListener != null) {
            // Index 1 is the second button, so sellBtn needs at least two entries. For example,
            // "p?id=7" becomes "p?id=7&action=HandleAction".
            holder.menuClickListener.onBtn2Click(order.sellBtn.get(1).url + "&action=HandleAction");
        }
    }
}
