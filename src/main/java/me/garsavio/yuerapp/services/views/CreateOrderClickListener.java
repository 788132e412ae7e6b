/*
 * Forwards each click on the view it is registered on to CreateOrderActivity.onClickCreateOrder,
 * passing the clicked view through unchanged. The processor and the activity are both fixed at
 * construction.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class CreateOrderClickListener implements View.OnClickListener
{
    final CreateOrderActivity activity;
    final CreateOrderActivity$$Processor processor;

    CreateOrderClickListener(CreateOrderActivity$$Processor processor, CreateOrderActivity activity)
    {
        super();
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.onClickCreateOrder(view);
    }
}
