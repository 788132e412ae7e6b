package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter;

import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Dialog.DismissListener;

/**
 * Once the user's data is saved, the calories button takes the settings button's place.
 */
final class UserInfoListener implements DismissListener {
    final PedometerActivity activity;

    UserInfoListener(PedometerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.updateSettingBtn();
    }
}
