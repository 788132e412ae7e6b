/*
 * Receives the page's back-button settings from the JS bridge, stores them on the activity,
 * schedules a UI-thread refresh of the back title, and closes the activity when the settings ask
 * for it.
 */
package me.garsavio.base.activity;

import me.garsavio.base.jsbridge.SetBackBtnListener;
import me.garsavio.base.jsinject.data.BackJsData;

final class BackBtnListener implements SetBackBtnListener {
    final CommonWebViewActivity activity;

    BackBtnListener(final CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetBackBtn(final BackJsData mBackJsData) {
        // A null payload is ignored, so the settings stored earlier stay in effect.
        if (mBackJsData != null) {
            this.activity.mBackJsData = mBackJsData;
            this.activity.runOnUiThread(new BackTitleRunnable(this));
            if (this.activity.mBackJsData.mDoClose) {
                this.activity.finish();
            }
        }
    }
}
