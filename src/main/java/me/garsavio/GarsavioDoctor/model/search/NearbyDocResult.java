package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;

/**
 * A search section offering nearby doctors for a keyword.
 */
public class NearbyDocResult extends BaseResult {
    @JSONDict(key = "keyword")
    private String mKeyword;

    public String getKeyword() {
        return mKeyword;
    }
}
