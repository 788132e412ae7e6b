package me.garsavio.GarsavioDoctor.model;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A favourite question as the server lists it (/api/problem/collect/).
 */
public class ClinicProblem extends JSONableObject {
    @JSONDict(key = "problem_id")
    private String mProblemId;

    @JSONDict(key = "ask")
    private String mAsk;

    @JSONDict(key = "answer")
    private String mAnswer;

    public String getProblemId() {
        return mProblemId;
    }

    public String getAsk() {
        return mAsk;
    }

    public String getAnswer() {
        return mAnswer;
    }
}
