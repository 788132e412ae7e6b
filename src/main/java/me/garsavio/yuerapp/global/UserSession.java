package me.garsavio.yuerapp.global;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import me.garsavio.base.date.DateHelper;

/**
 * The signed-in (or guest) user's profile as the server sends it under "/yuer/api/v1/user_profile/",
 * kept on the device so that the life stage survives a restart. One instance is shared: screens
 * change its fields in place and write it back with saveToFile or updateUserProfile.
 */
public class UserSession {
    private static final String PREF_NAME = "me.garsavio.yuerapp.global.UserSession";
    private static final String KEY_JSON = "json";
    /**
     * A stage without a usable date counts as the start of a pregnancy due in 259 days, the
     * earliest day the weekly stages cover.
     */
    private static final int DEFAULT_DATE_INDEX = -259;

    private static UserSession sInstance;

    @SerializedName("user_id")
    public int userId;
    @SerializedName("username")
    public String username;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("portrait")
    public String portrait;
    @SerializedName("user_status")
    public int userStatus;
    @SerializedName("baby_birthday")
    public String babyBirthday;
    @SerializedName("baby_gender")
    public int babyGender;
    @SerializedName("baby_image")
    public String babyImage;
    @SerializedName("yuchanqi")
    public String yuchanqi;
    @SerializedName("yuejing_last")
    public String yuejingLast;
    @SerializedName("yuejing_zhouqi")
    public int yuejingZhouqi;
    @SerializedName("topic_count")
    public int topicCount;
    @SerializedName("followee_count")
    public int followeeCount;
    @SerializedName("is_proficient_user")
    public boolean isProficientUser;
    @SerializedName("is_doctor")
    public boolean isDoctor;
    @SerializedName("income")
    public float income;
    @SerializedName("has_public_notice")
    public boolean hasPublicNotice;
    @SerializedName("has_topic_notice")
    public boolean hasTopicNotice;

    public UserSession() {
    }

    /**
     * The stored session, or null when none has been saved yet.
     */
    public static synchronized UserSession getInstance(Context context) {
        if (sInstance == null) {
            String json = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(KEY_JSON, null);
            if (json != null) {
                sInstance = new Gson().fromJson(json, UserSession.class);
            }
        }
        return sInstance;
    }

    /**
     * Makes session the current one and stores it.
     */
    public static synchronized void saveToFile(Context context, UserSession session) {
        sInstance = session;
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(KEY_JSON, new Gson().toJson(session)).commit();
    }

    /**
     * Takes a profile from the server (or one edited here) as the current session. The notice
     * flags are the device's own (set by pushes, cleared when read), so they carry over.
     */
    public static synchronized void updateUserProfile(Context context, UserSession profile) {
        UserSession current = getInstance(context);
        if (current != null && current != profile) {
            profile.hasPublicNotice = current.hasPublicNotice;
            profile.hasTopicNotice = current.hasTopicNotice;
        }
        saveToFile(context, profile);
    }

    /**
     * Forgets the stored session (log out).
     */
    public static synchronized void clearProfile(Context context) {
        sInstance = null;
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().remove(KEY_JSON).commit();
    }

    public UserStatus getUserStatus() {
        UserStatus[] all = UserStatus.values();
        return userStatus >= 0 && userStatus < all.length ? all[userStatus] : UserStatus.UNKNOWN;
    }

    public void setUserStatus(UserStatus status) {
        this.userStatus = status.ordinal();
    }

    public BabyGender getBabyGender() {
        BabyGender[] all = BabyGender.values();
        return babyGender >= 0 && babyGender < all.length ? all[babyGender] : BabyGender.UNKONW;
    }

    /**
     * Days from the stage date to today: days since the baby's birthday once born (YUER),
     * otherwise days from the due date, negative before it (so -30 means due in 30 days).
     */
    public int getChildDateIndex() {
        String date = getUserStatus() == UserStatus.YUER ? babyBirthday : yuchanqi;
        if (TextUtils.isEmpty(date)) {
            return DEFAULT_DATE_INDEX;
        }
        try {
            Date stageDay = DateHelper.defaultDateFormat.get().parse(date);
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return Math.round((today.getTimeInMillis() - stageDay.getTime()) / 86400000f);
        } catch (ParseException e) {
            return DEFAULT_DATE_INDEX;
        }
    }
}
