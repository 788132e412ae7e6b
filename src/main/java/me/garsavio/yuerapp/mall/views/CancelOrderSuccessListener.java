package me.garsavio.yuerapp.mall.views;

import me.garsavio.yuerapp.services.events.OrderChangedEvent;

/**
 * Success handler for an order cancel; it shows the toast, posts an OrderChangedEvent, then hides
 * the progress dialog.
 */
class CancelOrderSuccessListener implements com.android.volley.ab {
    final OrdersListDialogListener orderActivity;

    CancelOrderSuccessListener(OrdersListDialogListener ordersListDialogListener) {
        this.orderActivity = ordersListDialogListener;
    }

    @Override
    public void a(Object result) {
        this.orderActivity.activity.showToast(this.orderActivity.toastMessage);
        org.greenrobot.eventbus.c_2.a().c(new OrderChangedEvent());
        this.orderActivity.activity.dismissProgressDialog();
    }
}
