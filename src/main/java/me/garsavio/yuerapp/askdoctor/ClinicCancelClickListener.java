/*
 * Cancels the clinic-list dialog by notifying the fragment's cancel listener when one is set, then
 * dismisses the dialog either way.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class ClinicCancelClickListener implements View.OnClickListener {
    final ClinicListDialogFragment fragment;
    ClinicCancelClickListener(ClinicListDialogFragment fragment) { this.fragment = fragment; }

    public final void onClick(View view) {
        if(this.fragment.mOnCancelListener != null) {
            fragment.mOnCancelListener.onCancel();
        }
        fragment.dismiss();
    }
}
