package me.garsavio.GarsavioDoctor.Utility.SNSUtils;

import me.garsavio.GarsavioYuer.R;

/**
 * Shows that the Weibo share went out.
 */
final class WeiboShareOkRunnable implements Runnable {
    final SNSSimpleDialogFragment fragment;

    WeiboShareOkRunnable(SNSSimpleDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.showToast(fragment.mActivity.getString(R.string.share_success));
    }
}
