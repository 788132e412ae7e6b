/*
 * Forwards clicks on the service time view to the order activity's onClickServiceTime, passing the
 * clicked view along unchanged.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ServiceTimeClickListener implements View.OnClickListener {
    final CreateOrderActivity activity;
    final CreateOrderActivity$$Processor processor;

    ServiceTimeClickListener(CreateOrderActivity$$Processor p, CreateOrderActivity createOrderActivity) {
        this.processor = p;
        this.activity = createOrderActivity;
    }

    public final void onClick(View v) {
        this.activity.onClickServiceTime(v);
    }
}
