/*
 * Sends an order's first sell-side button URL, with an action parameter added, to the view
 * holder's menu listener when clicked.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Order;

final class SellButton1ClickListener implements View.OnClickListener {
    final UserOrderViewHolder holder;

    final Order order;

    SellButton1ClickListener(UserOrderViewHolder userOrderViewHolder,
                             Order order1) {
        holder = userOrderViewHolder;
        order = order1;
    }

    @Override
    public final void onClick(View view) {
        if (holder.menuClickListener != null) {
            // Needs at least one sellBtn entry. The suffix assumes the URL already has a query, so
            // a?b=1 becomes a?b=1&action=HandleAction.
            holder.menuClickListener.onBtn1Click(this.order.sellBtn.get(0)
                    .url + "&action=HandleAction");
        }
    }
}
