/*
 * Builds a GET request, with no parameters, for the list of topics the user is concerned with. It
 * returns CircleTopic items and clears the inherited error-toast flag.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * 我关注的话题列表Request
 * 
 */
public final class ConcernTopicsRequest extends ApiRequest<List<CircleTopic>> {

    public ConcernTopicsRequest() {

        setPath("/yuer/api/group/concern_topics/list/");
        setMethod(Request.Method.GET);
        mShowErrorToast = false;
    }
}
