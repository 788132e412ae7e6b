/*
 * Forwards a click to the holder's menuClickListener as onBtn1Click, with the order id fixed at
 * construction; while no listener is set the click is dropped.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

final class OrderBtn1AltClickListener implements View.OnClickListener {
    final MallOrderViewHolder holder;
    final String orderId;
    
    OrderBtn1AltClickListener(MallOrderViewHolder holder, String orderId) {
        this.holder = holder;
        this.orderId= orderId;
    }
    
    public final void onClick(View v) {
        if (this.holder.menuClickListener != null) {
            this.holder.menuClickListener.onBtn1Click(this.orderId);
        }
    }
}
