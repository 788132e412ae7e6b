/*
 * Requests the user's lives from the my_lives endpoint, filtered by the given type string. The
 * reply is decoded into an ArrayList of LiveSummary rather than a plain List.
 */
package me.garsavio.yuerapp.usercenter.request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.live.model.LiveSummary;

/**
 * call API to get my lives info
 *
 */
public final class MyLivesRequest extends ApiRequest<ArrayList<LiveSummary>> {

    public MyLivesRequest(String type) {
        setMethod(0);
        setPath("/yuer/api/live/my_lives/");
        addParams("type", type);
    }
}
