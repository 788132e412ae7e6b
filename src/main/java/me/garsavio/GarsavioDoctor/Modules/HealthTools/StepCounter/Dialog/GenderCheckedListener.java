package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog;

import android.widget.RadioGroup;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;

/**
 * The chosen gender (1 male, 2 female); while no data is saved, height and weight move to that
 * gender's defaults.
 */
final class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final StepCounterUserInfoDialog dialog;

    GenderCheckedListener(StepCounterUserInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        boolean male = checkedId == dialog.mMaleButton.getId();
        dialog.mGender = male ? 1 : 2;
        if (!StepCounterManager.sharedInstance().isDataSet(dialog.getActivity())) {
            dialog.mHeightGallery.setSelection((male ? StepCounterUserInfoDialog.DEFAULT_MALE_HEIGHT
                    : StepCounterUserInfoDialog.DEFAULT_FEMALE_HEIGHT) - StepCounterUserInfoDialog.MIN_HEIGHT);
            dialog.mWeightGallery.setSelection((male ? StepCounterUserInfoDialog.DEFAULT_MALE_WEIGHT
                    : StepCounterUserInfoDialog.DEFAULT_FEMALE_WEIGHT) - StepCounterUserInfoDialog.MIN_WEIGHT);
        }
    }
}
