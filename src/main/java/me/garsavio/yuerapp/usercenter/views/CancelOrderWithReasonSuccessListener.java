package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class CancelOrderWithReasonSuccessListener implements Response.Listener {
    private final OrderActionDialogListener parent;

    CancelOrderWithReasonSuccessListener(OrderActionDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object result) {
        parent.activity.showToast(parent.tip);
        parent.activity.updateOrderList();
        parent.activity.dismissProgressDialog();
    }
}
