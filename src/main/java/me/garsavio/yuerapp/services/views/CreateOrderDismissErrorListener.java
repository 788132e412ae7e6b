package me.garsavio.yuerapp.services.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class CreateOrderDismissErrorListener implements aa {
    final CreateOrderActivity activity;

    CreateOrderDismissErrorListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    /**
     * Failures only close the progress dialog, as in CreateOrderErrorListener.
     */
    public final void onErrorResponse(ag error) {
        this.activity.dismissProgressDialog();
    }
}
