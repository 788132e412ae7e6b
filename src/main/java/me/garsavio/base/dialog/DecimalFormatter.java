/*
 * Shows a picker column's value after a dot, so 5 reads ".5", for the digit that follows a decimal
 * point.
 */
package me.garsavio.base.dialog;

import me.garsavio.widget.widget.NumberFormatter;

final class DecimalFormatter implements NumberFormatter {

    final NumberPickerDialog dialog;
    
    DecimalFormatter(NumberPickerDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public final String toString(int value) {
        return ".".concat(String.valueOf(value));
    }

}
