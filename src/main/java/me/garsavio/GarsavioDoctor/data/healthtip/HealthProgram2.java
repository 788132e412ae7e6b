package me.garsavio.GarsavioDoctor.data.healthtip;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A health plan the user subscribed to: its id, title, when it was subscribed
 * ("yyyy-MM-dd HH:mm:ss") and its tips.
 */
public class HealthProgram2 extends JSONableObject {
    @JSONDict(key = "id")
    protected int mPlanId;

    @JSONDict(key = "title")
    protected String mTitle;

    @JSONDict(key = "subscribed_date")
    protected String mSubscribedDate;

    private final ArrayList<HealthTip> mTips = new ArrayList<HealthTip>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        mTips.clear();
        JSONArray tips = object == null ? null : object.optJSONArray("tips");
        for (int i = 0; tips != null && i < tips.length(); i++) {
            mTips.add((HealthTip) new HealthTip().fromJSONObject(tips.optJSONObject(i)));
        }
        return this;
    }

    public int getPlanId() {
        return mPlanId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubscribedDate() {
        return mSubscribedDate;
    }

    public List<HealthTip> getTips() {
        return mTips;
    }
}
