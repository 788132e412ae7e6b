package me.garsavio.GarsavioDoctor.data;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A favourite encyclopaedia page as the server lists it.
 */
public class PediaFavor extends JSONableObject {
    @JSONDict(key = "id")
    private String mPediaId;

    @JSONDict(key = "title")
    private String mPediaTitle;

    @JSONDict(key = "url")
    private String mPediaUrl;

    public String getPediaId() {
        return mPediaId;
    }

    public String getPediaTitle() {
        return mPediaTitle;
    }

    public String getPediaUrl() {
        return mPediaUrl;
    }
}
