package me.garsavio.GarsavioDoctor.Modules.Reward.Data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A call for help with a reward: the text, its pictures, the contact phone, the reward, the review
 * status ("c" in review, "p" passed, "r" refused) and how many doctors offered help.
 */
public class RewardItem extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = {"id"})
    protected int mId;

    @JSONDict(key = {"content"})
    protected String mContent;

    @JSONDict(key = {"created_time"})
    protected String mCreatedTime;

    @JSONDict(key = {"cellphone"})
    protected String mCellphone;

    @JSONDict(key = {"price"})
    protected int mPrice;

    @JSONDict(key = {"check_status"})
    protected String mCheckStatus;

    @JSONDict(key = {"doctor_num"})
    protected int mDoctorNum;

    protected ArrayList<String> mImagesList;

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray images = object == null ? null : object.optJSONArray("images");
        if (images != null) {
            mImagesList = new ArrayList<String>();
            for (int i = 0; i < images.length(); i++) {
                mImagesList.add(images.optString(i));
            }
        }
        return this;
    }

    public int getId() {
        return mId;
    }

    public String getContent() {
        return mContent;
    }

    public String getCreatedTime() {
        return mCreatedTime;
    }

    public String getCellphone() {
        return mCellphone;
    }

    public int getPrice() {
        return mPrice;
    }

    public String getCheckStatus() {
        return mCheckStatus;
    }

    public int getDoctorNum() {
        return mDoctorNum;
    }

    public ArrayList<String> getImagesList() {
        return mImagesList;
    }
}
