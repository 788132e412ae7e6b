package me.garsavio.GarsavioDoctor.Dialog;

import me.garsavio.widget.widget.NumberFormatter;

/**
 * Shows the tenths picker's value with a leading point, so 5 shows as ".5".
 */
final class WeightFormatter2 implements NumberFormatter {
    final LoseWeightRecordDialogFragment dialog;

    WeightFormatter2(LoseWeightRecordDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final String toString(int value) {
        return ".".concat(String.valueOf(value));
    }
}
