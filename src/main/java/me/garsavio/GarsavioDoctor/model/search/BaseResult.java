package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * One section of a search answer: its type (DISEASE_PREDICT, PEDIA_INFO ...) and title.
 */
public class BaseResult extends JSONableObject {
    @JSONDict(key = "type")
    protected String mResultType;

    @JSONDict(key = "title")
    protected String mTitle;

    public String getResultType() {
        return mResultType;
    }

    public String getTitle() {
        return mTitle;
    }
}
