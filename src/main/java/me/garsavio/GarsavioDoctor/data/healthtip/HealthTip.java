package me.garsavio.GarsavioDoctor.data.healthtip;

import android.content.Context;
import android.content.Intent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CommonWebViewActivity;

/**
 * One tip of a health plan: pushed on the plan's day "day" (1 is the subscription day) at "hour"
 * o'clock, with its message; it opens its page.
 */
public class HealthTip extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "id")
    protected int mTipId;

    @JSONDict(key = "day")
    protected int mDay;

    @JSONDict(key = "hour")
    protected int mHour;

    @JSONDict(key = "message")
    protected String mPushMessage;

    @JSONDict(key = "url")
    protected String mUrl;

    public int getTipId() {
        return mTipId;
    }

    public String getPushMessage() {
        return mPushMessage;
    }

    public Intent getIntent(Context context) {
        return NV.buildIntent(context, CommonWebViewActivity.class, "z6", mPushMessage, "z5", mUrl);
    }

    /**
     * When the tip is due for a plan subscribed at subscribedDate ("yyyy-MM-dd HH:mm:ss"); null when
     * that date can't be read.
     */
    public Date getPushDate(String subscribedDate) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(subscribedDate));
            calendar.add(Calendar.DAY_OF_MONTH, mDay - 1);
            calendar.set(Calendar.HOUR_OF_DAY, mHour);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            return calendar.getTime();
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
