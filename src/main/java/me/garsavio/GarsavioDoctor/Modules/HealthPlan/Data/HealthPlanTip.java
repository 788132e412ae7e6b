package me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One tip of a health programme: its id, the programme day it belongs to (1 is the subscription
 * day), its order within the day, title and picture.
 */
public class HealthPlanTip extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    protected int mTipId;

    @JSONDict(key = {"date"})
    protected int mDate;

    @JSONDict(key = {"order"})
    protected int mOrder;

    @JSONDict(key = {"title"})
    protected String mTitle;

    @JSONDict(key = {"image"})
    protected String mImage;

    public int getTipId() {
        return mTipId;
    }

    public int getDate() {
        return mDate;
    }

    public int getOrder() {
        return mOrder;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getImage() {
        return mImage;
    }
}
