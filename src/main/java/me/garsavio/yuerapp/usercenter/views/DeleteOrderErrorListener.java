package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the refund request. It only closes the progress dialog.
 */
final class DeleteOrderErrorListener implements Response.ErrorListener {
    private final OrderDeleteDialogListener parent;

    DeleteOrderErrorListener(OrderDeleteDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.activity.dismissProgressDialog();
    }
}
