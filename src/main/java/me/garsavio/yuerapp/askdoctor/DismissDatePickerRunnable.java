/*
 * Delayed task from BirthdayClickListener that dismisses the profile editor's date picker through
 * the listener's activity.
 */
package me.garsavio.yuerapp.askdoctor;

final class DismissDatePickerRunnable implements Runnable {

    final BirthdayClickListener listener;

    DismissDatePickerRunnable(BirthdayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.mDatePickerDialog.dismiss();
    }
}
