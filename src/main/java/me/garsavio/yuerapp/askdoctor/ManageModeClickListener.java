/*
 * Toggles the patient manager between select mode and delete mode. Each click clears
 * mCurrentProfileInfo and flips isOpenDelete. It swaps the header button between the edit drawable
 * and a finish-delete label, hides or shows the add row and the finish button, and redraws the
 * list so rows switch between select and delete checkboxes.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

final class ManageModeClickListener implements View.OnClickListener {

    final PatientManageActivity activity;

    ManageModeClickListener(PatientManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mCurrentProfileInfo = null;
        // Leaving delete mode restores the add and finish controls.
        if (activity.isOpenDelete) {
            activity.isOpenDelete = false;
            activity.mManagePatientView.setText("");
            activity.mManagePatientView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_patient_manage_head_edit_button));
            activity.mPatientListAdaper.notifyDataSetChanged();
            activity.mAddPatientLayout.setVisibility(View.VISIBLE);
            activity.mSelectPatientFinishButton.setVisibility(View.VISIBLE);
            return;
        }
        // Entering delete mode clears every selection, so after leaving it no patient is selected
        // until one is picked again.
        for (int i = 0; i < activity.mPatientProfileInfoList.size(); i++) {
            activity.isSelected.put(i, false);
        }
        activity.isOpenDelete = true;
        activity.mAddPatientLayout.setVisibility(View.GONE);
        activity.mSelectPatientFinishButton.setVisibility(View.GONE);
        activity.mManagePatientView.setBackgroundDrawable(null);
        activity.mManagePatientView.setText(activity.getResources().getText(R.string.patient_manage_delete_finish));
        activity.mPatientListAdaper.notifyDataSetChanged();
    }
}
