/*
 * Builds a parameterless GET for the list of live sessions, parsed into an ArrayList of
 * LiveSummary.
 */
package me.garsavio.yuerapp.live.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.live.model.LiveSummary;

/**
 * 直播列表
 */
public final class LiveListRequest extends ApiRequest<ArrayList<LiveSummary>>
{
    public LiveListRequest()
    {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/live/list/");
    }
}
