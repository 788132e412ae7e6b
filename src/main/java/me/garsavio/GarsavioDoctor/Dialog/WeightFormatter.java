package me.garsavio.GarsavioDoctor.Dialog;

import me.garsavio.widget.widget.NumberFormatter;

/**
 * Shows the tenths picker's value with a leading point, so 5 shows as ".5".
 */
final class WeightFormatter implements NumberFormatter {
    final WeightPickerDialogFragment dialog;

    WeightFormatter(WeightPickerDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final String toString(int value) {
        return ".".concat(String.valueOf(value));
    }
}
