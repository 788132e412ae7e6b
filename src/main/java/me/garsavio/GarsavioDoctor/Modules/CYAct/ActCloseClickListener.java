package me.garsavio.GarsavioDoctor.Modules.CYAct;

import android.view.View;

/**
 * The close button closes the dialog.
 */
final class ActCloseClickListener implements View.OnClickListener {
    final CYActDialogFragment fragment;

    ActCloseClickListener(CYActDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
