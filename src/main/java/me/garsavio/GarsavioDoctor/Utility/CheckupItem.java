package me.garsavio.GarsavioDoctor.Utility;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A checkup's detail (/api/checkup/{id}/): its price, what it is, its normal value, how it is done,
 * what to mind and what it tells.
 */
public class CheckupItem extends JSONableObject {

    @JSONDict(key = "name")
    private String mName;

    @JSONDict(key = "price")
    private String mPrice;

    @JSONDict(key = "introduction")
    private String mIntroduct;

    @JSONDict(key = "normal_value")
    private String mNormalValue;

    @JSONDict(key = "process")
    private String mProcess;

    @JSONDict(key = "notice")
    private String mNotice;

    @JSONDict(key = "clinic_guide")
    private String mClinicGuide;

    public String getName() {
        return mName;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getIntroduct() {
        return mIntroduct;
    }

    public String getNormalValue() {
        return mNormalValue;
    }

    public String getProcess() {
        return mProcess;
    }

    public String getNotice() {
        return mNotice;
    }

    public String getClinicGuide() {
        return mClinicGuide;
    }
}
