/*
 * Click handler that flips the checked state of a doctor row holder's checkbox, so any listener on
 * that checkbox sees a normal check change.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

final class DoctorCheckListener implements View.OnClickListener {
    final DocSelectAdapter$DoctorViewHolder holder;

    DoctorCheckListener(DocSelectAdapter$DoctorViewHolder docSelectAdapter_DoctorViewHolder) {
        this.holder = docSelectAdapter_DoctorViewHolder;
    }

    @Override
    public final void onClick(View v) {
        this.holder.mCBCheck.setChecked(!this.holder.mCBCheck.isChecked());
    }
}
