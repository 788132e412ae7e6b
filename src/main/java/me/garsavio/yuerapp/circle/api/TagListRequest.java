/*
 * Requests a page of 20 tags, either the tags the user follows or all tags, depending on the
 * concern flag.
 */
package me.garsavio.yuerapp.circle.api;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleTag;

/**
 * 标签列表
 *
 */
public final class TagListRequest extends ApiRequest<List<CircleTag>> {
    public TagListRequest(boolean concern, int offset) {

        if (concern) {
            setPath("/yuer/api/user/followees/list/");
            addParams("followee_type", "tag");
        } else {
            setPath("/yuer/api/group/tags/list/");
        }

        addParams("count", "20");
        // Converts an item offset into a 1-based page of 20. Offset 0 gives page 1, offset 40
        // gives page 3, and offset 25 rounds down into page 2.
        addParams("page", offset / 20 + 1);
    }
}
