package me.garsavio.GarsavioDoctor.data.program;

import android.content.Context;

import java.io.Serializable;
import java.util.Locale;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.model.app.AppConfig;

/**
 * A health programme ("yuer" baby growth, "jianfei" losing weight, ...): its id, title, type, the
 * tip in view and the web pages of its description and of its tips.
 */
public class HealthProgram extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    private int mId;

    @JSONDict(key = {"title"})
    private String mTitle;

    @JSONDict(key = {"type"})
    private String mType;

    @JSONDict(key = {"tip"})
    private ProgramTip mTip;

    private String mDescUrl;
    private String mTipListUrl;

    public HealthProgram() {
    }

    public HealthProgram(int id, String title, ProgramTip tip) {
        mId = id;
        mTitle = title;
        mTip = tip;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public ProgramTip getTip() {
        return mTip;
    }

    public void setTip(ProgramTip tip) {
        mTip = tip;
    }

    public String getDescUrl() {
        return mDescUrl;
    }

    public String getTipListUrl() {
        return mTipListUrl;
    }

    public void generateDescUrl(Context context) {
        mDescUrl = String.format(Locale.US, "%s/webapp/health_program/%d/desc/",
                AppConfig.getInstance(context).mainHost(), mId);
    }

    public void generateTipListUrl(Context context) {
        mTipListUrl = String.format(Locale.US, "%s/webapp/health_program/%d/tip_list/",
                AppConfig.getInstance(context).mainHost(), mId);
    }
}
