/*
 * Handles taps on clinic rows in two modes chosen by the fragment's mNeedConfirm flag. In confirm
 * mode a tap only marks the row and redraws the list, so the confirm button makes the final
 * choice.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.model.consult.ClinicInfo2;

final class ClinicItemClickListener implements AdapterView.OnItemClickListener {
    final ClinicListDialogFragment fragment;
    ClinicItemClickListener(ClinicListDialogFragment fragment) { this.fragment = fragment; }

    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ClinicInfo2 clinic = (ClinicInfo2)adapterView.getItemAtPosition(position);
        if(this.fragment.mNeedConfirm) {
            this.fragment.mClinicAdapter.setSelectedPosition(position);
            this.fragment.mClinicAdapter.notifyDataSetChanged();
        } else if(this.fragment.mOnChooseClinicListener != null) {
            this.fragment.mOnChooseClinicListener.onClickClinic(clinic);
            this.fragment.dismiss();
        }
    }
}
