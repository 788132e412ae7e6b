package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A question like the one searched for, with its answer.
 */
public class Problem extends JSONableObject {
    @JSONDict(key = "id")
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
