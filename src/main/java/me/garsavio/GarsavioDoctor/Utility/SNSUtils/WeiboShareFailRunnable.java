package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

/**
 * Shows why the Weibo share failed.
 */
final class WeiboShareFailRunnable implements Runnable {
    final SNSSimpleDialogFragment fragment;
    final String error;

    WeiboShareFailRunnable(SNSSimpleDialogFragment fragment, String error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public final void run() {
        fragment.showToast(error);
    }
}
