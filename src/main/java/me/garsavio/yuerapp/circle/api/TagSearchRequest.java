/*
 * Searches tags by GET with the given query. It always asks for page 1 with count 5, both sent as
 * strings.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTag;

/**
 * 话题标签搜索API
 * 
 */
public final class TagSearchRequest extends ApiRequest<List<CircleTag>> {

    public TagSearchRequest(String query) {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/tags/search/");
        addParams("count", "5");
        addParams("page", "1");
        addParams("query", query);
    }
}
