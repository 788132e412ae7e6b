/*
 * Click handler that passes the clicked view to the test settings activity's username handler.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

final class UsernameClickListener
        implements View.OnClickListener {
    final TestSettingsActivity$$Processor processor;
    final TestSettingsActivity activity;

    UsernameClickListener(TestSettingsActivity$$Processor processor, TestSettingsActivity activity) {
        this.processor = processor;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only the activity is called on click; the processor reference is just stored.
        this.activity.onClickUsername(view);
    }
}
