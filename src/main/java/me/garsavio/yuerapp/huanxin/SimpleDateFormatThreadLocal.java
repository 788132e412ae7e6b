package me.garsavio.yuerapp.huanxin;

import java.text.SimpleDateFormat;

/**
 * One "yyyy-MM-dd" format per thread, for the dates of older conversations.
 */
final class SimpleDateFormatThreadLocal extends ThreadLocal<SimpleDateFormat> {
    @Override
    protected final SimpleDateFormat initialValue() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }
}
