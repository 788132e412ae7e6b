/*
 * Converts between epoch milliseconds, Date values and date strings, and answers day and half-day
 * questions about timestamps. Formatting and parsing go through three per-thread SimpleDateFormat
 * holders, so these static methods can run on any thread without sharing a formatter. Day checks
 * read Calendar fields in the default time zone. Parse failures are swallowed and replaced by a
 * fallback: the current time, false, today's date or an empty string, depending on the method.
 */
package me.garsavio.base.date;

import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateHelper extends DateUtils {
    /**
     * Each get() returns the calling thread's own formatter, made on first use.
     */
    public static final ThreadLocal<SimpleDateFormat> defaultClockFormat = new ClockFormatThreadLocal();
    public static final ThreadLocal<SimpleDateFormat> defaultDateFormat = new DateFormatThreadLocal();
    public static final ThreadLocal<SimpleDateFormat> defaultDateTimeFormat = new DateTimeFormatThreadLocal();
    public static final int DAY_IN_HOUR = 24;
    private static final String HH_MM = "HH:mm";

    public static final long HOUR_IN_MINUTE = 60L;

    public static final long HOUR_IN_SECOND = 3600L;
    public static final long MINUTE_IN_SECOND = 60L;
    private static final String YYYY_MM_DD = "yyyy-MM-dd";
    private static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    public static String convertClock2Str(long ms) {
        SimpleDateFormat sdf = defaultClockFormat.get();
        Date date = new Date(ms);
        return sdf.format(date);
    }

    public static String convertDate2Str(long ms) {
        SimpleDateFormat sdf = defaultDateFormat.get();
        Date date = new Date(ms);
        return sdf.format(date);
    }

    /**
     * Picks the parser purely by length: 10 characters means yyyy-MM-dd and 19 means yyyy-MM-dd
     * HH:mm:ss. Empty or null input, any other length (such as a 16-character yyyy-MM-dd HH:mm),
     * or a parse error all yield the current time instead.
     */
    public static long convertStrToTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return System.currentTimeMillis();
        }

        try {
            if (time.length() == 10) {
                return defaultDateFormat.get().parse(time).getTime();
            } else if (time.length() == 19) {
                return defaultDateTimeFormat.get().parse(time).getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return System.currentTimeMillis();
    }

    public static String convertTime2Str(long ms) {
        SimpleDateFormat sdf = defaultDateTimeFormat.get();
        Date date = new Date(ms);
        return sdf.format(date);
    }

    /**
     * Counts whole 24-hour spans from date1 to date2, truncating toward zero: 36 hours gives
     * 129600 / 86400 = 1, and minus 36 hours gives -1. So 23:00 to the next day's 01:00 gives 0.
     */
    public static int getDifferentDays(Date date1, Date date2) {
        long time1 = date1.getTime();
        long time2 = date2.getTime();
        long diff_ms = time2 - time1;
        long diff_s = diff_ms / 1000L;
        long diff_day = diff_s / 86400L;

        return (int) diff_day;
    }

    public static boolean isAfternoon() {
        Calendar c = Calendar.getInstance();
        // AM_PM is 1 from noon onward in the default zone.
        int hour = c.get(Calendar.AM_PM);
        return hour == 1; // Calendar.PM
    }

    public static boolean isBeforeCurrentDay(long timestamp) {
        Calendar c = Calendar.getInstance();
        // Clearing the time fields turns now into the start of today; a timestamp exactly at that
        // midnight is not before it.
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() > timestamp;
    }

    public static boolean isCurrentDay(long timestamp) {
        Calendar another = Calendar.getInstance();
        another.setTimeInMillis(timestamp);

        Calendar current = Calendar.getInstance();
        // All three fields must match; the day number alone would match across different months.
        int anotherYear = another.get(Calendar.YEAR);
        int currentYear = current.get(Calendar.YEAR);
        int anotherMonth = another.get(Calendar.MONTH);
        int currentMonth = current.get(Calendar.MONTH);
        int anotherDay = another.get(Calendar.DAY_OF_MONTH);
        int currentDay = current.get(Calendar.DAY_OF_MONTH);
        return anotherYear == currentYear && anotherMonth == currentMonth && anotherDay == currentDay;
    }

    public static boolean isTodayAfternoon(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        int hour = c.get(Calendar.AM_PM);
        if (hour == 1) { // Calendar.PM
            return isCurrentDay(ms);
        }
        return false;
    }

    public static boolean isYesterDay(long ms) {
        Calendar c1 = Calendar.getInstance();
        int day1 = c1.get(Calendar.DAY_OF_MONTH);

        // Calendar is lenient by default, so on the 1st the day becomes 0 and rolls back to the
        // previous month's last day, adjusting month and year.
        c1.set(Calendar.DAY_OF_MONTH, (day1 - 1));

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(ms);

        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.MONTH) == c2.get(Calendar.MONTH)
                && c1.get(Calendar.DAY_OF_MONTH) == c2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 与今天的日期作比较
     * 
     * @param dateString "yyyy-MM-dd"
     * @return boolean
     */
    public static boolean leCurrentDay(String dateString) {
        // The parsed date is midnight at its start, so today's own date also returns true except
        // at that exact millisecond; unparseable text returns false.
        try {
            Date date = defaultDateFormat.get().parse(dateString);
            if (date.getTime() < System.currentTimeMillis()) {
                return true;
            }

        } catch (ParseException e) {
            // do nothing
        }

        return false;
    }

    /**
     * 返回给定日期的下一天，解析失败时返回今天
     * 
     * @param date yyyy-MM-dd
     * @return yyyy-MM-dd
     */
    public static String nextDay(String date) {
        try {
            Calendar c = Calendar.getInstance();
            Date nd = defaultDateFormat.get().parse(date);
            c.setTimeInMillis(nd.getTime());
            // Leniency rolls an overflowing day of year into the next year, so a year's last day
            // yields the next year's first day.
            c.set(Calendar.DAY_OF_YEAR, c.get(Calendar.DAY_OF_YEAR) + 1);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            nd = c.getTime();
            return defaultDateFormat.get().format(nd);
        } catch (ParseException e) {
            e.printStackTrace();
            return defaultDateFormat.get().format(new Date());
        }
    }

    public static String transformDate(String date) {
        // A fresh local formatter is built on each call, so no thread shares it; tmp stays empty
        // when parsing fails.
        SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日");
        String tmp = "";
        try {
            tmp = s.format(defaultDateFormat.get().parse(date));
        } catch (Exception e) {
            e.printStackTrace();
            return tmp;
        }
        return tmp;
    }
}
