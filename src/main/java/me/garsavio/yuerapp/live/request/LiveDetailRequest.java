/*
 * Builds a GET for one live session's details, parsed into a LiveRoom.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.live.model.LiveRoom;

/**
 * 直播详情
 */
public final class LiveDetailRequest extends ApiRequest<LiveRoom>
{
    public LiveDetailRequest(String live_id)
    {
        setMethod(Request.Method.GET);
        // The id is part of the path, not a parameter, so id 42 gives /yuer/api/live/42/.
        setPath("/yuer/api/live/" + live_id + "/");
    }
}
