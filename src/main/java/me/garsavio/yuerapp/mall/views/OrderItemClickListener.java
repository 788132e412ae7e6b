/*
 * Forwards a click on an order item to the holder's menuClickListener as onMallOrderClick with the
 * order's orderId, read at click time; with no listener set, nothing happens.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.yuerapp.mall.model.Order;

final class OrderItemClickListener implements View.OnClickListener {
    final MallOrderViewHolder holder;
    final Order order;
    
    OrderItemClickListener(MallOrderViewHolder holder, Order order) {
        this.holder = holder;
        this.order = order;
    }
    
    public final void onClick(View v) {
        if (this.holder.menuClickListener != null) {
            this.holder.menuClickListener.onMallOrderClick(this.order.orderId);
        }
    }
}
