package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The step counter's day names: "yyyy-MM-dd" (YMD), shown as "MM月dd日" (MD).
 */
public final class StepDateUtils {
    private static final String YMD = "yyyy-MM-dd";

    private StepDateUtils() {
    }

    public static String getCalendarStrYMD(Calendar calendar) {
        return new SimpleDateFormat(YMD, Locale.US).format(calendar.getTime());
    }

    /** The day a YMD name stands for; today for a name that is not one. */
    private static Calendar convertCalendarYMD(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(YMD, Locale.US).parse(date));
        } catch (ParseException | NullPointerException e) {
            // today
        }
        return calendar;
    }

    public static String convertCalendarYMD2MD(String date) {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(convertCalendarYMD(date).getTime());
    }

    public static boolean isTodayYMD(String date) {
        return getCalendarStrYMD(Calendar.getInstance()).equals(date);
    }
}
