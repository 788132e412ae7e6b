package me.garsavio.GarsavioYuer.preference;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.ParseException;
import java.util.Date;

import me.garsavio.base.date.DateHelper;

/**
 * The baby's birthday (or due date) that the older Yuer screens count the baby's age from, kept in
 * the app's preferences as "yyyy-M-d".
 */
public class SharedPreHelper {
    private static final String PREF_NAME = "me.garsavio.GarsavioYuer.preference.SharedPreHelper";
    private static final String KEY_BABY_BIRTHDAY = "baby_birthday";

    private static SharedPreHelper sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreHelper(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreHelper getSharedPre(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreHelper(context);
        }
        return sInstance;
    }

    /**
     * Null until a birthday is set, or when the stored one does not read as a date.
     */
    public Date getBabyBirthday() {
        String birthday = mPreferences.getString(KEY_BABY_BIRTHDAY, null);
        if (birthday == null) {
            return null;
        }
        try {
            return DateHelper.defaultDateFormat.get().parse(birthday);
        } catch (ParseException e) {
            return null;
        }
    }

    public void setBabyBirthday(String birthday) {
        mPreferences.edit().putString(KEY_BABY_BIRTHDAY, birthday).commit();
    }
}
