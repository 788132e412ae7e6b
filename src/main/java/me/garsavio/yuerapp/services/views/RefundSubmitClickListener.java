/*
 * Click handler that calls doSubmit on the refund activity's mFragment; mFragment must be set
 * before any click, or this throws NullPointerException.
 */
package me.garsavio.yuerapp.services.views;

import android.view.View;

final class RefundSubmitClickListener implements View.OnClickListener {
    final RefundApplicationActivity activity;

    RefundSubmitClickListener(RefundApplicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.mFragment.doSubmit();
    }
}
