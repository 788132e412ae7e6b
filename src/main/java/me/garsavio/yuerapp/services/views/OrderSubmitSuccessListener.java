package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

/**
 * Success path of the request sent without a note: the caller's message, then UpdateOrderEvent,
 * then the progress dialog closes.
 */
final class OrderSubmitSuccessListener implements Response.Listener {
    final OrderSubmitClickListener parent;

    OrderSubmitSuccessListener(OrderSubmitClickListener parent) {
        this.parent = parent;
    }

    private void showResult() {
        this.parent.activity.showToast(this.parent.successMessage);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.parent.activity.dismissProgressDialog();
    }

    /**
     * The reply object is not read; any successful reply counts as done.
     */
    @Override
    public final void onResponse(Object response) {
        this.parent.activity.showToast(this.parent.successMessage);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.parent.activity.dismissProgressDialog();
    }
}
