/*
 * Hour wheel handler: writes the new value into the picker's mHourValue, then calls
 * notifyTimeChanged, which must come second to see the updated hour.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.widget.NumberPicker;

final class HourValueChangeListener implements NumberPicker.OnValueChangeListener {
    final ChanjianTimePicker picker;

    HourValueChangeListener(ChanjianTimePicker chanjianTimePicker) {
        this.picker = chanjianTimePicker;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        this.picker.mHourValue = newVal;
        this.picker.notifyTimeChanged();
    }
}
