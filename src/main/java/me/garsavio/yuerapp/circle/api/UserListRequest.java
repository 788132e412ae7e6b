/*
 * Requests a page of 20 users. The flag chooses between recommended users and the users being
 * followed.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import java.util.List;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleUser;

/**
 * 个人中心的关注达人列表和推荐达人列表
 *
 */
public final class UserListRequest extends ApiRequest<List<CircleUser>> {

    public UserListRequest(boolean recommend, int offset) {

        setMethod(Request.Method.GET);

        if (recommend) {
            setPath("/yuer/api/group/hot_users/list/");
        } else {
            setPath("/yuer/api/user/followees/list/");
            addParams("followee_type", "user");
        }

        // Uses the same offset-to-page rule as the tag list: offset 20 gives page 2. Both page and
        // count are sent as strings.
        addParams("page", String.valueOf(offset / 20 + 1));
        addParams("count", new StringBuilder().append(20).toString());
    }
}
