/*
 * Forwards each click on the view it is registered on to OrderDetailActivity.onClickBtn1, passing
 * the clicked view unchanged. The processor and the activity are both fixed at construction.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class OrderDetailClickListener implements View.OnClickListener
{
    final OrderDetailActivity activity;
    final OrderDetailActivity$$Processor processor;

    OrderDetailClickListener(OrderDetailActivity$$Processor processor, OrderDetailActivity activity)
    {
        super();
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        this.activity.onClickBtn1(view);
    }
}
