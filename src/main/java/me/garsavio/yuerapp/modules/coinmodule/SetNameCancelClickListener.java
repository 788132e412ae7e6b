/*
 * Cancel button listener for the set-name dialog. It only dismisses the fragment, so nothing that
 * was typed is submitted.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

final class SetNameCancelClickListener implements View.OnClickListener{

    final SetNameDialogFragment fragment;

    SetNameCancelClickListener(SetNameDialogFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

}
