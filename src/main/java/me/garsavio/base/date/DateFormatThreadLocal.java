/*
 * Supplies each thread its own lazily created "yyyy-MM-dd" SimpleDateFormat, since
 * SimpleDateFormat keeps mutable parsing state.
 */
package me.garsavio.base.date;

import java.text.SimpleDateFormat;

final class DateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    private static SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    @Override
    public final SimpleDateFormat initialValue() {
        return createFormat();
    }
}
