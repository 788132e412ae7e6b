package me.garsavio.yuerapp.global;

import android.content.Context;

import me.garsavio.base.date.DateHelper;

import java.util.Date;

/**
 * Remembers the day of the user's last daily check-in.
 */
public final class CheckInStorage {
    private static final String PREF_NAME = "check_in";
    private static final String KEY_LAST_DAY = "last_check_in_day";

    private CheckInStorage() {
    }

    public static void saveCheckInToday(Context context) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LAST_DAY, DateHelper.defaultDateFormat.get().format(new Date())).commit();
    }
}
