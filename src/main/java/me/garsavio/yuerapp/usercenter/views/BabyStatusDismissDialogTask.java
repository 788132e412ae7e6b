/*
 * Dismisses the activity's mDatePickerDialog when run, so that field must already be set or run
 * throws NullPointerException.
 */
package me.garsavio.yuerapp.usercenter.views;

final class BabyStatusDismissDialogTask implements Runnable {
    final BabyStatusSelectActivity activity;

    BabyStatusDismissDialogTask(BabyStatusSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mDatePickerDialog.dismiss();
    }
}
