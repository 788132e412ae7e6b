package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * An encyclopaedia page found by the search.
 */
public class PediaItem extends JSONableObject {
    @JSONDict(key = "id")
    private String mId;

    @JSONDict(key = "title")
    private String mTitle;

    @JSONDict(key = "url")
    private String mUrl;

    public String getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getUrl() {
        return mUrl;
    }
}
