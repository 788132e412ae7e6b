package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;

import me.garsavio.GarsavioDoctor.data.payment.UnionCard;

/**
 * A tapped card row (its card is the row's tag) is the one chosen; the dialog closes.
 */
final class UnionCardClickListener implements View.OnClickListener {
    final SelectUnionCardDialogFragment fragment;

    UnionCardClickListener(SelectUnionCardDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
        fragment.mCallback.unionCardSelected((UnionCard) v.getTag());
    }
}
