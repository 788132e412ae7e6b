/*
 * Click handler for the back control. A flag fixed at construction decides whether a click closes
 * the activity outright or goes through the activity's normal back handling.
 */
package me.garsavio.base.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final CommonWebViewActivity activity;
    final boolean finishOnClick;

    BackClickListener(final CommonWebViewActivity activity, final boolean finishOnClick) {
        this.activity = activity;
        this.finishOnClick = finishOnClick;
    }

    @Override
    public final void onClick(View view) {
        if (this.finishOnClick) {
            this.activity.finish();
            return;
        }
        this.activity.onBackPressed();
    }
}
