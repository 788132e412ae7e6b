package me.garsavio.GarsavioDoctor.Modules.CoinModule.DownloadApps;

import android.view.View;

/**
 * The "I know" button closes the hint.
 */
final class HintDismissListener implements View.OnClickListener {

    final DownloadAppHintDialogFragment fragment;

    HintDismissListener(DownloadAppHintDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
