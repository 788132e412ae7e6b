/*
 * Builds a GET request for the topic list of one board, sending the board id as board_id. It
 * clears the inherited error-toast flag and returns a list of CircleTopic.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTopic;

/**
 * 版块下话题列表Request
 * 
 */
public final class BoardTopicsRequest extends ApiRequest<List<CircleTopic>> {

    public BoardTopicsRequest(int boardId, String filterType) {

        setPath("/yuer/api/group/board_topics/list/");
        setMethod(Request.Method.GET);
        mShowErrorToast = false;
        addParams("board_id", boardId);
    }
}
