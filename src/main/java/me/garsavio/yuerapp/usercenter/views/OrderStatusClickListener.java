/*
 * Passes a click on to the order status holder's mListener with the same view, and does nothing
 * when no listener is set.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class OrderStatusClickListener implements View.OnClickListener {
    final OrderStatusViewHolder holder;

    OrderStatusClickListener(OrderStatusViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.mListener != null) {
            this.holder.mListener.onClick(view);
        }
    }
}
