package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.content.DialogInterface;

/**
 * "Once more?": the right button (ok) subscribes the programme again.
 */
final class OnceMoreDialogListener implements DialogInterface.OnClickListener {
    final LoseWeightRankingFragment fragment;

    OnceMoreDialogListener(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            fragment.onceMore();
        }
    }
}
