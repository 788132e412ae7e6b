package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class TestSettingsErrorListener
        implements aa {
    final TestSettingsActivity activity;

    TestSettingsErrorListener(TestSettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Errors are dropped silently. No toast or retry follows a failure.
     */
    @Override
    public final void onErrorResponse(ag error) {
    }
}
