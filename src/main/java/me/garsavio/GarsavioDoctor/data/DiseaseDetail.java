package me.garsavio.GarsavioDoctor.data;

import org.json.JSONArray;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A disease's detail (/api/v4/disease_detail/{id}/).
 */
public class DiseaseDetail extends JSONableObject {
    @JSONDict(key = "name")
    private String mName;
    @JSONDict(key = "alias")
    private String mAlias;
    @JSONDict(key = "departments")
    private JSONArray mDepartments;
    @JSONDict(key = "description")
    private String mDescription;
    @JSONDict(key = "symptom")
    private String mSymptomDescription;
    @JSONDict(key = "examination")
    private String mExamination;
    @JSONDict(key = "treatment")
    private String mTreatment;
    @JSONDict(key = "prevention")
    private String mPreventation;
    @JSONDict(key = "attention")
    private String mAttention;

    public String getName() {
        return mName;
    }

    public String getAlias() {
        return mAlias;
    }

    public ArrayList<String> getDepartmentsList() {
        if (mDepartments == null) {
            return null;
        }
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < mDepartments.length(); i++) {
            list.add(mDepartments.optString(i));
        }
        return list;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getSymptomDescription() {
        return mSymptomDescription;
    }

    public String getExamination() {
        return mExamination;
    }

    public String getTreatment() {
        return mTreatment;
    }

    public String getPreventation() {
        return mPreventation;
    }

    public String getAttention() {
        return mAttention;
    }
}
