/*
 * Builds a GET request for one board's detail page by formatting the integer board id into the
 * path. The reply is typed as CircleSpecialPage.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleSpecialPage;

/**
 * 育儿圈版块详情API
 * 
 */
public final class BoardDetailRequest extends ApiRequest<CircleSpecialPage> {

    public BoardDetailRequest(int boardId) {

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/boards/%d/", boardId);
    }
}
