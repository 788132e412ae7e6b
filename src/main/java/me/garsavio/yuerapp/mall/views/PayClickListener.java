/*
 * Sends each click on its view to ShoppingTrolleyActivity.onclickPay with the clicked view, and
 * stores the activity and its $$Processor as final references.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

class PayClickListener implements View.OnClickListener {
    final ShoppingTrolleyActivity$$Processor processor;
    final ShoppingTrolleyActivity object;

    PayClickListener(ShoppingTrolleyActivity$$Processor shoppingTrolleyActivity$$Processor, ShoppingTrolleyActivity shoppingTrolleyActivity) {
        this.processor = shoppingTrolleyActivity$$Processor;
        this.object = shoppingTrolleyActivity;
    }

    @Override
    public void onClick(View v) {
        this.object.onclickPay(v);
    }
}
