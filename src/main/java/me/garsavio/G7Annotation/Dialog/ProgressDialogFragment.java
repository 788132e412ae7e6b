/*
 * Builds an indeterminate progress dialog whose message and cancel behaviour are set through
 * chained setters before the fragment is shown. onCreateDialog reads both fields once. A listener
 * makes the dialog cancelable and receives the cancel, while no listener means back presses and
 * outside touches cannot dismiss it.
 */
package me.garsavio.G7Annotation.Dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ProgressDialogFragment extends DialogFragment {
    private DialogInterface.OnCancelListener mOnCancelListener = null;
    private String mText;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(mText);
        dialog.setIndeterminate(true);
        if (mOnCancelListener != null) {
        	setCancelable(true);
            dialog.setOnCancelListener(mOnCancelListener);
        } else {
        	setCancelable(false);
        }
        return dialog;
    }
    
    public ProgressDialogFragment setOnCancelListener(DialogInterface.OnCancelListener listener) {
    	this.mOnCancelListener = listener;
    	return this;
    }
    
    /**
     * The text given here becomes the dialog's message, not its title.
     */
    public ProgressDialogFragment setTitle(String text) {
    	mText = text;
    	return this;
    }
}
