/*
 * Success callback for the RefundOrderRequest sent by OrderRefundConfirmListener. It shows that
 * listener's successMessage as a toast and posts UpdateOrderEvent on the default EventBus, so
 * every registered subscriber is notified.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

/**
 * On success the progress dialog closes before UpdateOrderEvent is posted; the submit listeners
 * post first.
 */
final class OrderActionSuccessListener implements Response.Listener {
    final OrderRefundConfirmListener parent;

    OrderActionSuccessListener(OrderRefundConfirmListener parent) {
        this.parent = parent;
    }

    private void showResult() {
        this.parent.activity.showToast(this.parent.successMessage);
        this.parent.activity.dismissProgressDialog();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
    }

    @Override
    public final void onResponse(Object response) {
        // The response object is not read; the toast text is the fixed message that was given to
        // OrderRefundConfirmListener.
        this.parent.activity.showToast(this.parent.successMessage);
        this.parent.activity.dismissProgressDialog();
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
    }
}
