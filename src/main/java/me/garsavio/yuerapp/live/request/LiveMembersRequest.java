/*
 * Builds a GET for the members of one live session, passing its id as live_id, with the reply
 * parsed into a list of CircleUser.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleUser;

/**
 * 直播间成员list
 */
public final class LiveMembersRequest extends ApiRequest<List<CircleUser>>
{
    public LiveMembersRequest(final String live_id)
    {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/live/members/");
        addParams("live_id", live_id);
    }
}
