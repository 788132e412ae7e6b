/*
 * Success callback for the status request sent with a note. It shows the successMessage held by
 * OrderSubmitClickListener and posts UpdateOrderEvent on the default EventBus, following the same
 * steps in the same order as the no-note success listener.
 */
package me.garsavio.yuerapp.services.views;

import com.android.volley.Response;

import me.garsavio.yuerapp.services.model.UpdateOrderEvent;

final class OrderSubmitNoteSuccessListener implements Response.Listener {
    final OrderSubmitClickListener parent;

    OrderSubmitNoteSuccessListener(OrderSubmitClickListener parent) {
        this.parent = parent;
    }

    private void showResult() {
        this.parent.activity.showToast(this.parent.successMessage);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.parent.activity.dismissProgressDialog();
    }

    /**
     * The reply is ignored; toast, UpdateOrderEvent, then the progress dialog is dismissed.
     */
    @Override
    public final void onResponse(Object response) {
        // The text comes from the listener that sent the request, not from anything in the server
        // reply.
        this.parent.activity.showToast(this.parent.successMessage);
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateOrderEvent());
        this.parent.activity.dismissProgressDialog();
    }
}
