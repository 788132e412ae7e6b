package me.garsavio.GarsavioYuer.data;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar age between two dates, for the reading home's "宝宝今天…了" line.
 */
public class BabyAgeUtils {
    /**
     * Whole years, then months, then days from birthday to now; all zero when now is not later.
     */
    public static DateDifference getDifference(Date birthday, Date now) {
        DateDifference diff = new DateDifference();
        Calendar from = Calendar.getInstance();
        from.setTime(birthday);
        Calendar to = Calendar.getInstance();
        to.setTime(now);
        if (!to.after(from)) {
            return diff;
        }
        int months = (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        from.add(Calendar.MONTH, months);
        diff.years = months / 12;
        diff.months = months % 12;
        diff.days = (int) ((to.getTimeInMillis() - from.getTimeInMillis()) / 86400000L);
        return diff;
    }
}
