/*
 * Minute wheel handler: stores the new value in the picker's mMinuteValue and only then calls
 * notifyTimeChanged, so the notification reflects the chosen minute.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.widget.NumberPicker;

final class MinuteValueChangeListener implements NumberPicker.OnValueChangeListener {
    final ChanjianTimePicker picker;

    MinuteValueChangeListener(ChanjianTimePicker chanjianTimePicker) {
        this.picker = chanjianTimePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        this.picker.mMinuteValue = newVal;
        this.picker.notifyTimeChanged();
    }
}
