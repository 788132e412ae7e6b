package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import android.view.View;

/**
 * The save button hands the entered name to the dialog's onSubmit.
 */
final class SaveNameClickListener implements View.OnClickListener {

    final SetNameDialogFragment fragment;

    SaveNameClickListener(SetNameDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onSubmit(fragment.editText.getText().toString().trim());
    }
}
