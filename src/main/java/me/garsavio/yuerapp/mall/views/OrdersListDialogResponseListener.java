package me.garsavio.yuerapp.mall.views;

import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

/**
 * Success handler for an order cancel or a confirmed receipt; it shows the toast, posts an
 * UpdateOrderEvent, then hides the progress dialog.
 */
class OrdersListDialogResponseListener implements com.android.volley.Response.Listener {
    final OrdersListDialogListener orderActivity;

    OrdersListDialogResponseListener(OrdersListDialogListener ordersListDialogListener) {
        this.orderActivity = ordersListDialogListener;
    }

    @Override
    public void onResponse(Object result) {
        this.orderActivity.activity.showToast(this.orderActivity.toastMessage);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.orderActivity.activity.dismissProgressDialog();
    }
}
