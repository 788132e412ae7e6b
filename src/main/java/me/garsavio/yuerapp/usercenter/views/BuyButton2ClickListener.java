/*
 * Sends an order's second buy-side button URL, with an action parameter added, to the view
 * holder's menu listener when clicked.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.services.model.Order;

final class BuyButton2ClickListener implements View.OnClickListener {
    final UserOrderViewHolder holder;
    final Order order;

    BuyButton2ClickListener(UserOrderViewHolder userOrderViewHolder,
                            Order order1) {
        holder = userOrderViewHolder;
        order = order1;
    }

    @Override
    public final void onClick(View view) {
        if (holder.menuClickListener != null) {
            // Needs at least two buyBtn entries. The suffix assumes the URL already has a query,
            // so a?b=1 becomes a?b=1&action=HandleAction.
            holder.menuClickListener.onBtn2Click(this.order.buyBtn.get(1).url + "&action=HandleAction");
        }
    }
}
