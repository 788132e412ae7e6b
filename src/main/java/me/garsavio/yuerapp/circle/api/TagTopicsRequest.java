/*
 * Builds a GET request to the v2 endpoint for topics under one tag, sending the sort key as sort
 * and the tag id as id. It clears the error-toast flag.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * 标签服务首页话题列表Request
 * 
 */
public final class TagTopicsRequest extends ApiRequest<List<CircleTopic>> {

    public TagTopicsRequest(int tagId, String sort) {

        setPath("/yuer/api/group/v2/tag_topics/list/");
        setMethod(Request.Method.GET);
        mShowErrorToast = false;
        addParams("sort", sort, "id", tagId);
    }
}
