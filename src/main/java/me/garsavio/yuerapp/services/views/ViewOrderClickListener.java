/*
 * Click handler that forwards the clicked view to PaySuccessActivity.onClickViewOrder, and also
 * keeps the PaySuccessActivity$$Processor it was given when it was built.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class ViewOrderClickListener implements View.OnClickListener {
    final PaySuccessActivity$$Processor processor;
    final PaySuccessActivity activity;

    ViewOrderClickListener(PaySuccessActivity$$Processor processor, PaySuccessActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onClickViewOrder(view);
    }
}
