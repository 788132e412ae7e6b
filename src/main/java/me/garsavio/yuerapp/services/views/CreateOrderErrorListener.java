package me.garsavio.yuerapp.services.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class CreateOrderErrorListener implements aa {
    final CreateOrderActivity activity;

    CreateOrderErrorListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    /**
     * Only the progress dialog closes; the user gets no error message here.
     */
    public final void onErrorResponse(ag error) {
        this.activity.dismissProgressDialog();
    }
}
