package me.garsavio.GarsavioDoctor.Fragment.MediaCenter;

import android.content.DialogInterface;

/**
 * The once-more dialog's ok button (the second, which 1) subscribes to the programme again.
 */
final class GoldTakeCallback implements DialogInterface.OnClickListener {
    final LoseWeightRankingFragment fragment;

    GoldTakeCallback(LoseWeightRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            fragment.onceMore();
        }
    }
}
