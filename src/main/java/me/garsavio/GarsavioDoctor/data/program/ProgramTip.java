package me.garsavio.GarsavioDoctor.data.program;

import android.content.Context;

import java.io.Serializable;
import java.util.Locale;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;
import me.garsavio.model.app.AppConfig;

/**
 * One day's tip of a health programme, and the web page that shows it.
 */
public class ProgramTip extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    private int mId;

    private String mUrl;

    public ProgramTip() {
    }

    public ProgramTip(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * The tip's page on the app's host, e.g. "<host>/webapp/health_program/12/tip/34/".
     */
    public void generateUrl(Context context, int programId) {
        mUrl = String.format(Locale.US, "%s/webapp/health_program/%d/tip/%d/",
                AppConfig.getInstance(context).mainHost(), programId, mId);
    }
}
