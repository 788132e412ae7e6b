package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A disease the search thinks likely: how many cases and what share of them.
 */
public class DiseaseItem extends JSONableObject {
    @JSONDict(key = "id")
    private String mDiseaseId;

    @JSONDict(key = "name")
    private String mDiseaseName;

    @JSONDict(key = "count")
    private int mCount;

    @JSONDict(key = "rate")
    private double mRate;

    public String getDiseaseId() {
        return mDiseaseId;
    }

    public String getDiseaseName() {
        return mDiseaseName;
    }

    public int getCount() {
        return mCount;
    }

    public double getRate() {
        return mRate;
    }
}
