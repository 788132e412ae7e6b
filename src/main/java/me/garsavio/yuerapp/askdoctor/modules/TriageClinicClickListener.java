/*
 * When a clinic is picked, records whether its name differs from the problem's current clinic. It
 * then shows the name, stores the clinic id as the view's tag, and sends a change_confirm request
 * for that id.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.text.TextUtils;

import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.yuerapp.askdoctor.ClinicClickListener;

final class TriageClinicClickListener implements ClinicClickListener {
    final TriageModifyFragment fragment;

    TriageClinicClickListener(TriageModifyFragment triageModifyFragment) {
        fragment = triageModifyFragment;
    }

    @Override
    public final void onClickClinic(ClinicInfo2 clinicInfo2) {
        fragment.isClinicChanged = !TextUtils.equals(fragment.mProblemDetail.getClinicName(), clinicInfo2.getClinicName());
        fragment.mClinicNameView.setText(clinicInfo2.getClinicName());
        fragment.mClinicNameView.setTag(Integer.valueOf(clinicInfo2.getClinicId()));
        fragment.sendChangeClinicRequest("change_confirm", clinicInfo2.getClinicId());
    }
}
