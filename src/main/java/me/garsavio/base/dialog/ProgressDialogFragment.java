/*
 * Indeterminate progress dialog whose message and cancel behaviour are set through chained setters
 * before showing. onCreateDialog reads both fields when it builds the dialog.
 */
package me.garsavio.base.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import me.garsavio.GarsavioYuer.R;

public class ProgressDialogFragment extends DialogFragment {

    private String mText;

    private DialogInterface.OnCancelListener mOnCancelListener = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ProgressDialog dialog = new ProgressDialog(getActivity(), R.style.dialog);

        dialog.setMessage(mText);
        dialog.setIndeterminate(true);

        // A cancel listener makes the dialog cancelable and receives its cancel; without one the
        // user cannot cancel it.
        if (mOnCancelListener != null) {

            setCancelable(true);
            dialog.setOnCancelListener(mOnCancelListener);

        } else {

            setCancelable(false);
        }

        return dialog;
    }

    /**
     * Sets the dialog's message text, not a window title.
     */
    public ProgressDialogFragment setTitle(String text) {

        mText = text;
        return this;
    }

    public ProgressDialogFragment setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {

        this.mOnCancelListener = onCancelListener;
        return this;
    }
}
