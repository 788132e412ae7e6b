/*
 * Requests the list of boards to choose from as CircleDetail entries. Only the path is set, so the
 * HTTP method stays at ApiRequest's default.
 */
package me.garsavio.yuerapp.circle.api;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleDetail;

/**
 * 选板块列表
 * 
 */
public final class BoardsListRequest extends ApiRequest<List<CircleDetail>> {

    public BoardsListRequest() {

        setPath("/yuer/api/group/boards/list/");
    }
}
