/*
 * Builds a GET request for one tag's detail page by formatting the integer tag id into the path.
 * Like the board detail, the reply is typed as CircleSpecialPage.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleSpecialPage;

/**
 * 话题标签详情API
 * 
 */
public final class TagDetailRequest extends ApiRequest<CircleSpecialPage> {

    public TagDetailRequest(int tagId) {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/tags/%d/", tagId);
    }
}
