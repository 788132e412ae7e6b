/*
 * Application configuration whose nine fields are bound to the PrefBinding keys shown, exposed
 * through nine getters and three setters. The server timestamp is stored as text and only becomes
 * a number when getTimestamp reads it.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 配置模型。
 */
public final class AppConfig extends JsonModel {

    @PrefBinding(key = "self_banner")
    private Banner mSelfBanner;

    @PrefBinding(key = "online_vip")
    private boolean mVipEnabled;

    @PrefBinding(key = "start_image")
    private String mStartImage;

    @PrefBinding(key = "force_daily_request")
    private boolean mForceDailyRequest;

    @PrefBinding(key = "server_timestamp")
    private String mTimestamp;

    @PrefBinding(key = "drug_promotion")
    private DrugGroup mDrugPromotion;

    @PrefBinding(key = "activity")
    private LinkItem2 mGarsavioAct;

    @PrefBinding(key = "doc_num")
    private int mDocNum;

    @PrefBinding(key = "drug_image")
    private String mDrugImage;

    public final LinkItem2 getGarsavioAct() {
        return mGarsavioAct;
    }

    public final int getDocNum() {
        return mDocNum;
    }

    public final String getDrugImage() {
        return mDrugImage;
    }

    public final DrugGroup getDrugPromotion() {
        return mDrugPromotion;
    }

    public final Banner getSelfBanner() {
        return mSelfBanner;
    }

    public final String getStartImage() {
        return mStartImage;
    }

    /**
     * Parses the stored text as a base-10 long on each call; any exception is caught, so a null,
     * empty or non-numeric value such as "12a" yields 0, while "12345" yields 12345. Values beyond
     * the long range also throw and give 0.
     */
    public final long getTimestamp() {
        long time = 0;
        try {
            time = Long.parseLong(mTimestamp);
        } catch (Exception e) {
        }
        return time;
    }

    public final boolean isForceDailyRequest() {
        return mForceDailyRequest;
    }

    public final boolean isVipEnabled() {
        return mVipEnabled;
    }

    public final void setGarsavioAct(LinkItem2 value) {
        mGarsavioAct = value;
    }

    public final void setForceDailyRequest(boolean value) {
        mForceDailyRequest = value;
    }

    public final void setVipEnabled(boolean value) {
        mVipEnabled = value;
    }
}
