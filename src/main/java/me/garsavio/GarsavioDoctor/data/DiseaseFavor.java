package me.garsavio.GarsavioDoctor.data;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A favourite disease as the server lists it.
 */
public class DiseaseFavor extends JSONableObject {
    @JSONDict(key = "id")
    private String mDiseaseId;

    @JSONDict(key = "name")
    private String mDiseaseName;

    public String getDiseaseId() {
        return mDiseaseId;
    }

    public String getDiseaseName() {
        return mDiseaseName;
    }
}
