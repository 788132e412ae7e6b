package me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.Algorithm.stepalgorithm.StepDateUtils;
import me.garsavio.model.app.GarsavioApp;

/**
 * The step counter's state, kept in the "StepCounterManager" preferences: whether counting runs, the
 * steps of each day since the first counted one, each day's running total at every half hour (index
 * hour * 2 + minute / 30, 0..48), the days whose coins were taken, the user's gender, height and weight
 * for calories, and the latest notification text with its unseen mark. Steps and running changes are
 * broadcast locally ("STEP_COUNTER_STEPS_CHANGED", "STEP_COUNTER_RUNNING_STATE_CHANGED").
 */
public class StepCounterManager {
    private static final String PREFS = "StepCounterManager";
    private static final int GOAL = 5000;
    private static StepCounterManager sInstance;

    private SharedPreferences mPrefs;
    private JSONObject mSteps;
    private JSONObject mHours;

    /** Direct access to the recorded steps (setting a day's count). */
    public class StepCounterData {
        public void setStep(String date, int step) {
            put(mSteps, date, step);
            save("steps", mSteps);
        }
    }

    public static synchronized StepCounterManager sharedInstance() {
        if (sInstance == null) {
            sInstance = new StepCounterManager();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        if (mPrefs == null) {
            mPrefs = GarsavioApp.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            mSteps = load("steps");
            mHours = load("hours");
        }
        return mPrefs;
    }

    private JSONObject load(String key) {
        try {
            return new JSONObject(mPrefs.getString(key, "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private void save(String key, Object value) {
        prefs().edit().putString(key, value.toString()).apply();
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // keys are never null
        }
    }

    private static void broadcast(Context context, String action) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(action));
    }

    private static String today() {
        return StepDateUtils.getCalendarStrYMD(Calendar.getInstance());
    }

    public StepCounterData getStepCounterData() {
        prefs();
        return new StepCounterData();
    }

    public boolean isRunning(Context context) {
        return prefs().getBoolean("running", false);
    }

    /** Counting runs between 6:00 and midnight while it is switched on. */
    public boolean needStart(Context context) {
        return isRunning(context) && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 6;
    }

    public void toggleRunning(Context context) {
        prefs().edit().putBoolean("running", !isRunning(context)).apply();
        SV.startService(context, "step_counter");
        SV.startService(context, "step_counter_local");
        broadcast(context, "STEP_COUNTER_RUNNING_STATE_CHANGED");
    }

    /** One more step today; the day's total also stands at the current half hour. */
    public void addRecordStep(Context context) {
        prefs();
        String today = today();
        int step = mSteps.optInt(today) + 1;
        put(mSteps, today, step);
        save("steps", mSteps);
        recordHalfHour(today, step);
        broadcast(context, "STEP_COUNTER_STEPS_CHANGED");
    }

    /** Today's total as it stands at this half hour (also when no step came since the last one). */
    public void recordHalfHour(Context context) {
        recordHalfHour(today(), getCurrentStep());
    }

    private void recordHalfHour(String date, int step) {
        Calendar now = Calendar.getInstance();
        int index = now.get(Calendar.HOUR_OF_DAY) * 2 + now.get(Calendar.MINUTE) / 30;
        JSONArray hours = mHours.optJSONArray(date);
        if (hours == null) {
            hours = new JSONArray();
            put(mHours, date, hours);
        }
        int last = hours.length() == 0 ? 0 : hours.optInt(hours.length() - 1);
        while (hours.length() < index) {
            hours.put(last);
        }
        try {
            hours.put(index, step);
        } catch (JSONException e) {
            // index is never negative
        }
        save("hours", mHours);
    }

    public int getStep(String date) {
        prefs();
        return mSteps.optInt(date);
    }

    public int getCurrentStep() {
        return getStep(today());
    }

    public ArrayList<Integer> getHourRecord(String date) {
        prefs();
        ArrayList<Integer> list = new ArrayList<Integer>();
        JSONArray hours = mHours.optJSONArray(date);
        for (int i = 0; hours != null && i < hours.length(); i++) {
            list.add(hours.optInt(i));
        }
        return list;
    }

    public int getMaxStep() {
        int max = 0;
        for (String date : getRecordDates()) {
            max = Math.max(max, getStep(date));
        }
        return max;
    }

    /** Every day from the first counted one to today, oldest first (today alone before any count). */
    private ArrayList<String> getRecordDates() {
        prefs();
        String first = today();
        for (java.util.Iterator<String> keys = mSteps.keys(); keys.hasNext(); ) {
            String date = keys.next();
            if (date.compareTo(first) < 0) {
                first = date;
            }
        }
        ArrayList<String> dates = new ArrayList<String>();
        Calendar day = Calendar.getInstance();
        String date = today();
        while (date.compareTo(first) >= 0) {
            dates.add(0, date);
            day.add(Calendar.DAY_OF_MONTH, -1);
            date = StepDateUtils.getCalendarStrYMD(day);
        }
        return dates;
    }

    public int getRecordStepCount() {
        return getRecordDates().size();
    }

    public String getStepRecordDate(int index) {
        ArrayList<String> dates = getRecordDates();
        return dates.get(Math.max(0, Math.min(index, dates.size() - 1)));
    }

    /** The page of a day; the last (today) for a day not recorded. */
    public int getDateIndex(String date) {
        ArrayList<String> dates = getRecordDates();
        int index = dates.indexOf(date);
        return index < 0 ? dates.size() - 1 : index;
    }

    public String getPreviousDay(String date) {
        ArrayList<String> dates = getRecordDates();
        int index = dates.indexOf(date);
        return index > 0 ? dates.get(index - 1) : "";
    }

    public String getNextDay(String date) {
        ArrayList<String> dates = getRecordDates();
        int index = dates.indexOf(date);
        return index >= 0 && index < dates.size() - 1 ? dates.get(index + 1) : "";
    }

    /** True the first time a day's question is asked with once set; always true without once. */
    private boolean firstToday(boolean once, String key) {
        if (!once) {
            return true;
        }
        if (today().equals(prefs().getString(key, ""))) {
            return false;
        }
        prefs().edit().putString(key, today()).apply();
        return true;
    }

    /**
     * How many days in a row, today included, reached 5000 steps (at most 5); 0 when today has not.
     * With once set, only the first ask of a day is answered.
     */
    public int getDayOf5000(boolean once, Context context) {
        Calendar day = Calendar.getInstance();
        int days = 0;
        while (days < 5 && getStep(StepDateUtils.getCalendarStrYMD(day)) >= GOAL) {
            days++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return days > 0 && firstToday(once, "shown_5000") ? days : 0;
    }

    /**
     * The day of the best count before today when today went beyond it, else "". With once set, only
     * the first ask of a day is answered.
     */
    public String getPreviousRecordDate(boolean once, Context context) {
        String best = "";
        for (String date : getRecordDates()) {
            if (!date.equals(today()) && (best.isEmpty() || getStep(date) > getStep(best))) {
                best = date;
            }
        }
        if (best.isEmpty() || getCurrentStep() <= getStep(best) || !firstToday(once, "shown_record")) {
            return "";
        }
        return best;
    }

    public boolean getGoldTaken(String date) {
        return prefs().getBoolean("gold_" + date, false);
    }

    public void setGoldTaken(String date) {
        prefs().edit().putBoolean("gold_" + date, true).apply();
    }

    public int getGender(Context context) {
        return prefs().getInt("gender", 0);
    }

    public void setGender(int gender, Context context) {
        prefs().edit().putInt("gender", gender).apply();
    }

    public int getHeight(Context context) {
        return prefs().getInt("height", 170);
    }

    public void setHeight(int height, Context context) {
        prefs().edit().putInt("height", height).putBoolean("data_set", true).apply();
    }

    public int getWeight(Context context) {
        return prefs().getInt("weight", 70);
    }

    public void setWeight(int weight, Context context) {
        prefs().edit().putInt("weight", weight).putBoolean("data_set", true).apply();
    }

    public boolean isDataSet(Context context) {
        return prefs().getBoolean("data_set", false);
    }

    /** Walking calories: the distance (steps of 0.415 × height) in km × weight in kg × 1.036. */
    public int calculateCalories(int steps, Context context) {
        double km = steps * getHeight(context) * 0.415 / 100000;
        return (int) (km * getWeight(context) * 1.036);
    }

    public int getCalories(String date, Context context) {
        return calculateCalories(getStep(date), context);
    }

    /** The notification of today's count; it stays as the latest message, unseen until the screen shows. */
    public String getNewPushMessage(Context context) {
        Calendar now = Calendar.getInstance();
        String message = String.format(Locale.CHINA, "%02d月%02d日 今天走了%d步，快来看看吧", now.get(Calendar.MONTH) + 1,
                now.get(Calendar.DAY_OF_MONTH), getCurrentStep());
        prefs().edit().putString("push_message", message).putBoolean("new_badge", true).apply();
        return message;
    }

    public String getPushMessage(Context context) {
        return prefs().getString("push_message", "");
    }

    public boolean hasNewBadge(Context context) {
        return prefs().getBoolean("new_badge", false);
    }

    public void activityShown(Context context) {
        prefs().edit().putBoolean("new_badge", false).apply();
        broadcast(context, "STEP_COUNTER_STEPS_VISITED");
    }
}
