/*
 * Success callback for a payment status query: it always hides the progress dialog, and calls
 * onPaySuccess only when the returned PayStatus has hasPayed set.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.PayStatus;

final class PayStatusListener implements Response.Listener {
    final OrderPayActivity activity;

    PayStatusListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    private void handlePayStatus(PayStatus status) {
        this.activity.dismissProgressDialog();
        if (status.hasPayed) {
            this.activity.onPaySuccess();
        }
    }

    @Override
    public final void onResponse(Object response) {
        PayStatus payStatus = (PayStatus) response;
        this.activity.dismissProgressDialog();
        // When hasPayed is false nothing else happens, so the pay screen stays open and no message
        // is shown.
        if (payStatus.hasPayed) {
            this.activity.onPaySuccess();
        }
    }
}
