/*
 * Confirmation-dialog handler that sends an OrderStatusRequest for a service and provider, and
 * adds the note only when one was given. Each branch uses its own pair of success and error
 * listeners, and those listeners read this object's activity and successMessage fields.
 */
package me.garsavio.yuerapp.services.views;

import android.content.DialogInterface;
import android.text.TextUtils;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.usercenter.request.OrderStatusRequest;

final class OrderSubmitClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;
    final String note;
    final String serviceId;
    final String providerId;
    final String successMessage;

    OrderSubmitClickListener(OrderDetailActivity activity, String note, String serviceId, String providerId, String successMessage) {
        this.activity = activity;
        this.note = note;
        this.serviceId = serviceId;
        this.providerId = providerId;
        this.successMessage = successMessage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only index 0 acts; the progress dialog opens before either request, so each branch's
        // listeners have a dialog to dismiss.
        if (which == 0) {
            this.activity.showProgressDialog(this.activity.getString(R.string.loading));
            // TextUtils.isEmpty treats both null and "" as no note, and then the two-argument
            // request is used.
            if (TextUtils.isEmpty(this.note)) {
                new OrderStatusRequest(this.serviceId, this.providerId).setListener(new OrderSubmitSuccessListener(this)).setErrorListener(new OrderSubmitErrorListener(this)).send(this.activity, this.activity);
            } else {
                new OrderStatusRequest(this.serviceId, this.providerId, this.note).setListener(new OrderSubmitNoteSuccessListener(this)).setErrorListener(new OrderSubmitFallbackErrorListener(this)).send(this.activity, this.activity);
            }
        }
    }
}
