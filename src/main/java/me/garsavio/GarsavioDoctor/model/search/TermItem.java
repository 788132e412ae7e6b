package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A disease or drug named in the search words.
 */
public class TermItem extends JSONableObject {
    @JSONDict(key = "id")
    private String mTermId;

    @JSONDict(key = "name")
    private String mTermName;

    @JSONDict(key = "type")
    private String mTermType;

    public String getTermId() {
        return mTermId;
    }

    public String getTermName() {
        return mTermName;
    }

    public String getTermType() {
        return mTermType;
    }
}
