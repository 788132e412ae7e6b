package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

final class DeleteOrderSuccessListener implements Response.Listener {
    private final OrderDeleteDialogListener parent;

    DeleteOrderSuccessListener(OrderDeleteDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object result) {
        parent.activity.showToast(parent.tip);
        parent.activity.updateOrderList();
        parent.activity.dismissProgressDialog();
    }
}
