/*
 * Passes the third sell button's link, tagged with a handling action, to the row's menu listener
 * when present.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Order;

final class SellButton3ClickListener implements View.OnClickListener {
    private final Order order;
    private final UserOrderViewHolder holder;

    SellButton3ClickListener(UserOrderViewHolder holder, Order order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        if (holder.menuClickListener != null) {
            // Index 2 is the third button, so sellBtn needs at least three entries. For example,
            // "p?id=7" becomes "p?id=7&action=HandleAction".
            holder.menuClickListener.onBtn3Click(order.sellBtn.get(2).url + "&action=HandleAction");
        }
    }
}
