/*
 * Click handler that forwards the clicked view to CreateOrderActivity.onClickPlus, and also keeps
 * the CreateOrderActivity$$Processor it was given when it was built.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class CreateOrderPlusClickListener implements View.OnClickListener {
    final CreateOrderActivity$$Processor processor;
    final CreateOrderActivity activity;

    CreateOrderPlusClickListener(CreateOrderActivity$$Processor processor, CreateOrderActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickPlus(view);
    }
}
