package me.garsavio.GarsavioDoctor.Dialog;

import android.view.View;

/**
 * Puts the picked weight ("ddd.d", e.g. "100.5") on the clicked view's tag, closes the dialog and
 * hands the click to the caller's confirm listener.
 */
final class WeightConfirmClickListener2 implements View.OnClickListener {
    final LoseWeightRecordDialogFragment dialog;

    WeightConfirmClickListener2(LoseWeightRecordDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        view.setTag("" + dialog.mNumPicker1.getCurrent() + dialog.mNumPicker2.getCurrent()
                + dialog.mNumPicker3.getCurrent() + "." + dialog.mNumPicker4.getCurrent());
        dialog.dismissAllowingStateLoss();
        if (dialog.mConfirmClick != null) {
            dialog.mConfirmClick.onClick(view);
        }
    }
}
