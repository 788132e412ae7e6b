package me.garsavio.GarsavioDoctor.model.search;

import me.garsavio.G7Annotation.Annotation.JSONDict;

/**
 * A search section pointing at a health tool's page.
 */
public class ToolResult extends BaseResult {
    @JSONDict(key = "url")
    private String mUrl;

    public String getUrl() {
        return mUrl;
    }
}
