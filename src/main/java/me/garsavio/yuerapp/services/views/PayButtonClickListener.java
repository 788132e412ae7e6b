/*
 * Click handler that forwards the clicked view to OrderPayActivity.onClickPayBtn, and also keeps
 * the OrderPayActivity$$Processor it was given when it was built.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class PayButtonClickListener implements View.OnClickListener {
    final OrderPayActivity$$Processor processor;
    final OrderPayActivity activity;

    PayButtonClickListener(OrderPayActivity$$Processor processor, OrderPayActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickPayBtn(view);
    }
}
