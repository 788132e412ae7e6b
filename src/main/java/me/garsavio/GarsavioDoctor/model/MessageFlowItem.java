package me.garsavio.GarsavioDoctor.model;

import android.content.Context;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.GarsavioDoctor.Modules.HealthTools.StepCounter.pedometerdata.StepCounterManager;
import me.garsavio.GarsavioDoctor.data.healthtip.HealthTip;

/**
 * One entry of the message flow: its kind ("GARSAVIO_ZHUSHOU" the assistant, "FOLLOWED_DOCTOR",
 * "STEP_COUNTER", a health plan's tip ...), title, text, time ("yyyy-MM-dd HH:mm:ss"), picture, page
 * url, whether it is new, and what it is about (a health plan's tip, a followed doctor).
 */
public class MessageFlowItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TYPE_STEP_COUNTER = "STEP_COUNTER";

    /** What an entry is about: a health plan and its tip, or a followed doctor. */
    public static class Content extends JSONableObject implements Serializable {
        private static final long serialVersionUID = 1L;

        @JSONDict(key = "plan_id")
        protected int mPlanId;

        @JSONDict(key = "tip")
        protected HealthTip mTip;

        @JSONDict(key = "doctor_id")
        protected String mDoctorId;

        @JSONDict(key = "doctor_name")
        protected String mDoctorName;

        public int getPlanId() {
            return mPlanId;
        }

        public HealthTip getTip() {
            return mTip;
        }

        public String getDoctorId() {
            return mDoctorId;
        }

        public String getDoctorName() {
            return mDoctorName;
        }
    }

    @JSONDict(key = "type")
    protected String mType;

    @JSONDict(key = "title")
    protected String mTitle;

    @JSONDict(key = "message")
    protected String mMessage;

    @JSONDict(key = "time")
    protected String mMessageTime;

    @JSONDict(key = "image")
    protected String mImage;

    @JSONDict(key = "url")
    protected String mUrl;

    @JSONDict(key = "has_new")
    protected boolean mHasNew;

    @JSONDict(key = "content")
    protected Content mContent;

    /** The step counter's entry: its latest notification while unseen, else an invitation. */
    public static MessageFlowItem retriveStepCounterMessageFlow(Context context) {
        StepCounterManager manager = StepCounterManager.sharedInstance();
        MessageFlowItem item = new MessageFlowItem();
        item.mType = TYPE_STEP_COUNTER;
        item.mTitle = "计步器";
        item.mHasNew = manager.hasNewBadge(context);
        item.mMessage = item.mHasNew ? manager.getPushMessage(context) : "今天走了多少步呢？快来看看吧！";
        item.mMessageTime = "";
        return item;
    }

    public String getType() {
        return mType;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public String getMessageTime() {
        return mMessageTime;
    }

    public String getImage() {
        return mImage;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean hasNew() {
        return mHasNew;
    }

    public void setHasNew(boolean hasNew) {
        mHasNew = hasNew;
    }

    public Content getContent() {
        return mContent;
    }
}
