package me.garsavio.cyutil.os;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts shown in lists, in the device's time zone.
 */
public final class DateTimeUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateTimeUtil() {
    }

    /**
     * "刚刚" within a minute, "N分钟前" within an hour, "N小时前" within a day, then "MM-dd HH:mm"
     * in this year and "yyyy-MM-dd" before.
     */
    public static String getCircleTimeStr(Date date) {
        if (date == null) {
            return "";
        }
        long diff = System.currentTimeMillis() - date.getTime();
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return (diff / MINUTE) + "分钟前";
        } else if (diff < DAY) {
            return (diff / HOUR) + "小时前";
        } else if (isSameYear(date.getTime(), System.currentTimeMillis())) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd", date);
    }

    /**
     * "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" in this year, else "yyyy-MM-dd HH:mm".
     */
    public static String getDisplayedTimestamp3(long time) {
        Date date = new Date(time);
        int days = daysBefore(time);
        if (days == 0) {
            return format("HH:mm", date);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", date);
        } else if (isSameYear(time, System.currentTimeMillis())) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd HH:mm", date);
    }

    /**
     * The month, as in "3月".
     */
    public static String getMonthStr(Date date) {
        return format("M月", date);
    }

    /**
     * A text like "5 minutes ago" in the device's language.
     */
    public static String getRelativeTimeRepresentation(Context context, Date date) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Today as the number yyyyMMdd, so that later days give larger numbers.
     */
    public static int getTodayInt() {
        return Integer.parseInt(getTodayYYYYMMDD());
    }

    public static String getTodayYYYYMMDD() {
        return format("yyyyMMdd", new Date());
    }

    /**
     * The day of the week of the time, as in "星期一".
     */
    public static String getWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Chat-style time of a time text (milliseconds or seconds since 1970, or "yyyy-MM-dd[ HH:mm[:ss]]"):
     * "HH:mm" today, "昨天 HH:mm" yesterday, the day of the week within a week, else "yyyy-MM-dd".
     * A text that is none of these comes back as it is.
     */
    public static String weixinFormatDate(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        Date date = parse(text.trim());
        if (date == null) {
            return text;
        }
        int days = daysBefore(date.getTime());
        if (days == 0) {
            return format("HH:mm", date);
        } else if (days == 1) {
            return "昨天 " + format("HH:mm", date);
        } else if (days > 1 && days < 7) {
            return getWeek(date.getTime());
        }
        return format("yyyy-MM-dd", date);
    }

    private static Date parse(String text) {
        if (text.matches("\\d+")) {
            long value = Long.parseLong(text);
            return new Date(value < 100000000000L ? value * 1000 : value);
        }
        for (String pattern : DATE_PATTERNS) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        return null;
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Calendar days between the time and today: 0 today, 1 yesterday, negative for the future.
     */
    private static int daysBefore(long time) {
        Calendar then = startOfDay(time);
        Calendar today = startOfDay(System.currentTimeMillis());
        return (int) Math.round((today.getTimeInMillis() - then.getTimeInMillis()) / (double) DAY);
    }

    private static Calendar startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static boolean isSameYear(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR);
    }
}
