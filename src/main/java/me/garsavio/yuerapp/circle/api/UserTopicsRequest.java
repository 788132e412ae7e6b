/*
 * Requests a user's topic list by GET from the v2 endpoint, parsed as CircleTopic items.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * "我关注的"话题和 "自己"发的话题列表Request
 * 
 */
public final class UserTopicsRequest extends ApiRequest<List<CircleTopic>> {

    public UserTopicsRequest(int userId) {

        setPath("/yuer/api/group/v2/user_topics/list/");
        setMethod(Request.Method.GET);

        // A user id of zero or below adds no id, so the request goes out with no parameters.
        if (userId > 0) {
            addParams("id", userId);
        }
    }
}
