/*
 * Volley success listener for an order action. On any response it shows the message given at
 * construction, posts an UpdateOrderEvent on the default EventBus, and then closes the progress
 * dialog.
 */
package me.garsavio.yuerapp.services.views;

import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

final class OrderSubmitCallback implements com.android.volley.Response.Listener
{
    final OrderDetailActivity activity;
    final String message;

    OrderSubmitCallback(OrderDetailActivity activity, String message)
    {
        super();
        this.activity = activity;
        this.message = message;
    }

    private void onSubmitSuccess()
    {
        this.activity.showToast(this.message);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.activity.dismissProgressDialog();
    }

    @Override
    public final void onResponse(Object response)
    {
        this.onSubmitSuccess();
    }
}
