package me.garsavio.weibohelper;

import android.app.Activity;
import android.view.View;

/**
 * Leaves the text editor without a result.
 */
final class CancelClickListener implements View.OnClickListener {
    final WeiboTextInputActivity activity;

    CancelClickListener(WeiboTextInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
