/*
 * Shows or hides the action bar's navigation image button. The visibility is fixed when the
 * Runnable is created, so each instance applies one state.
 */
package me.garsavio.base.activity;

final class NaviImgRunnable implements Runnable {
    final CommonWebViewActivity activity;
    final boolean visible;

    NaviImgRunnable(final CommonWebViewActivity activity, final boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void run() {
        this.activity.getCYSupportActionBar().showNaviImgBtn(this.visible);
    }
}
