package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.content.Context;

/**
 * The baby's weight picker: the value confirmed with OK becomes the day's weight.
 */
final class NumberPickerDialog extends me.garsavio.base.dialog.NumberPickerDialog {
    final HealthProgramBabyWeightActivity activity;

    NumberPickerDialog(Context context, HealthProgramBabyWeightActivity activity, String maxNum, String minNum, String initNum) {
        super(context, String.valueOf(activity.getTitle()), maxNum, minNum, initNum);
        this.activity = activity;
    }

    @Override
    public void onOk(String number) {
        activity.onWeightChoosed(number);
    }
}
