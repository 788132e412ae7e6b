package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A treatment of the disease searched for.
 */
public class TreatItem extends JSONableObject {
    @JSONDict(key = "id")
    private String mTreatId;

    @JSONDict(key = "name")
    private String mTreatName;

    @JSONDict(key = "info")
    private String mInfomation;

    public String getTreatId() {
        return mTreatId;
    }

    public String getTreatName() {
        return mTreatName;
    }

    public String getInfomation() {
        return mInfomation;
    }
}
