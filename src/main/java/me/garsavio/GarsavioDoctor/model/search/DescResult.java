package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;

/**
 * A search section describing one disease, drug or checkup, with the id and name its detail page
 * takes.
 */
public class DescResult extends BaseResult {
    @JSONDict(key = "desc")
    private String mItemDesc;

    @JSONDict(key = "id")
    private String mItemId;

    @JSONDict(key = "name")
    private String mItemName;

    public String getItemDesc() {
        return mItemDesc;
    }

    public String getItemId() {
        return mItemId;
    }

    public String getItemName() {
        return mItemName;
    }
}
