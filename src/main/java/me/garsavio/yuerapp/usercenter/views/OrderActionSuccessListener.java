/*
 * Volley success callback for an order action that shows the given message, reloads the order
 * list, then closes the progress dialog.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class OrderActionSuccessListener implements Response.Listener {
    private final String message;
    private final UserOrdersActivity activity;

    OrderActionSuccessListener(UserOrdersActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onResponse(Object result) {
        activity.showToast(message);
        activity.updateOrderList();
        // The dialog is closed after the reload call has been issued.
        activity.dismissProgressDialog();
    }
}
