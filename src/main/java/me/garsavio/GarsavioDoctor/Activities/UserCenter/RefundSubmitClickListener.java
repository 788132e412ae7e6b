package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import android.view.View;

/**
 * Submit: sends the refund request with the contact phone.
 */
final class RefundSubmitClickListener implements View.OnClickListener {
    final ApplyRefundActivity activity;

    RefundSubmitClickListener(ApplyRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitApplication();
    }
}
