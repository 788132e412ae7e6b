/*
 * Copies the day wheel's new value into mDayValue on ChanjianTimePicker before calling
 * notifyTimeChanged, so that notification already sees the updated day.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.widget.NumberPicker;

final class DayValueChangeListener implements NumberPicker.OnValueChangeListener {
    final ChanjianTimePicker picker;

    DayValueChangeListener(ChanjianTimePicker chanjianTimePicker) {
        this.picker = chanjianTimePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        this.picker.mDayValue = newVal;
        this.picker.notifyTimeChanged();
    }
}
