/*
 * A DialogFragment base that passes each dismissal of its dialog to one optional listener, set
 * through setOnDismissListener, after the base class has handled it.
 */
package me.garsavio.widget.dialog;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;

@Deprecated
public class CYDialogFragment extends DialogFragment {
    private OnDismissListener mOnDismissListener = null;

    protected OnDismissListener getOnDismissListener() {
        return this.mOnDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base handling runs before the listener is notified.
        super.onDismiss(dialog);
        if (this.mOnDismissListener != null) {
            this.mOnDismissListener.onDismiss(dialog);
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }
}
