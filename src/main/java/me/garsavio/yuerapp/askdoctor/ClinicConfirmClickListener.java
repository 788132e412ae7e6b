/*
 * Confirms the clinic selected in the dialog's adapter. With no selection it shows a toast and
 * leaves the dialog open; otherwise it passes the clinic to the choose listener, if one is set,
 * and dismisses.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.Toast;

import me.garsavio.model.consult.ClinicInfo2;

final class ClinicConfirmClickListener implements View.OnClickListener {
    final ClinicListDialogFragment fragment;
    ClinicConfirmClickListener(ClinicListDialogFragment fragment) { this.fragment = fragment; }
    public final void onClick(View view) {
        ClinicInfo2 clinic = this.fragment.mClinicAdapter.getSelectedClinic();
        if(clinic == null) {
            Toast.makeText(view.getContext(), "请选择科室", Toast.LENGTH_SHORT).show();
        } else {
            if(fragment.mOnChooseClinicListener != null) {
                fragment.mOnChooseClinicListener.onClickClinic(clinic);
            }
            fragment.dismiss();
        }
    }
}
