/*
 * Forwards every click on its view straight to CreateOrderActivity.onClickNum with the clicked
 * view; the CreateOrderActivity$$Processor is stored beside the activity, but onClick reads only
 * the activity.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class CreateOrderNumClickListener implements View.OnClickListener {
    final CreateOrderActivity activity;
    final CreateOrderActivity$$Processor processor;

    CreateOrderNumClickListener(CreateOrderActivity$$Processor createOrderActivityProcessor, CreateOrderActivity createOrderActivity) {
        this.processor = createOrderActivityProcessor;
        this.activity = createOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickNum(view);
    }
}
