package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;

/**
 * Puts the picked weight ("dd.d", e.g. "10.5") on the clicked view's tag, closes the dialog and
 * hands the click to the caller's confirm listener.
 */
final class WeightConfirmClickListener implements View.OnClickListener {
    final WeightPickerDialogFragment dialog;

    WeightConfirmClickListener(WeightPickerDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        view.setTag("" + dialog.mNumPicker1.getCurrent() + dialog.mNumPicker2.getCurrent() + "."
                + dialog.mNumPicker3.getCurrent());
        dialog.dismissAllowingStateLoss();
        if (dialog.mConfirmClick != null) {
            dialog.mConfirmClick.onClick(view);
        }
    }
}
