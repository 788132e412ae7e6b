package me.garsavio.GarsavioDoctor.Modules.HealthPlan.Data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A subscribed health programme with its tips, as the tips update returns it.
 */
public class HealthPlanItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    protected int mPlanId;

    @JSONDict(key = {"type"})
    protected String mPlanType;

    protected ArrayList<HealthPlanTip> mTipList = new ArrayList<HealthPlanTip>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray tips = object == null ? null : object.optJSONArray("tips");
        if (tips != null) {
            for (int i = 0; i < tips.length(); i++) {
                HealthPlanTip tip = new HealthPlanTip();
                tip.fromJSONObject(tips.optJSONObject(i));
                mTipList.add(tip);
            }
        }
        return this;
    }

    public int getPlanId() {
        return mPlanId;
    }

    public String getPlanType() {
        return mPlanType;
    }

    public ArrayList<HealthPlanTip> getTipList() {
        return mTipList;
    }
}
