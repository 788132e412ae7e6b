package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import me.garsavio.GarsavioYuer.R;

/**
 * Toggles the patient list between select mode and delete mode, and clears the current profile
 * either way.
 */
final class ManageModeClickListener implements View.OnClickListener {

    final PatientManageActivity activity;

    ManageModeClickListener(PatientManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mCurrentProfileInfo = null;
        // Leaving delete mode: 0 is View.VISIBLE, which restores the add and finish controls.
        if (activity.isOpenDelete) {
            activity.isOpenDelete = false;
            activity.mManagePatientView.setText("");
            activity.mManagePatientView.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.selector_patient_manage_head_edit_button));
            activity.mPatientListAdaper.notifyDataSetChanged();
            activity.mAddPatientLayout.setVisibility(0);
            activity.mSelectPatientFinishButton.setVisibility(0);
            return;
        }
        // Entering delete mode clears the selection of every row, keyed by position.
        for (int i = 0; i < activity.mPatientProfileInfoList.size(); i++) {
            activity.isSelected.put(i, false);
        }
        activity.isOpenDelete = true;
        // 8 is View.GONE.
        activity.mAddPatientLayout.setVisibility(8);
        activity.mSelectPatientFinishButton.setVisibility(8);
        activity.mManagePatientView.setBackgroundDrawable(null);
        activity.mManagePatientView.setText(activity.getResources().getText(R.string.patient_manage_delete_finish));
        activity.mPatientListAdaper.notifyDataSetChanged();
    }
}
