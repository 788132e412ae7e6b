/*
 * Builds the community home-page GET request. It always asks for the first block of 20 items
 * (start 0, count 20) and clears the error-toast flag.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.circle.model.CircleHomeData;

/**
 * 社区-首页
 *
 */
public final class GroupIndexRequest extends ApiRequest<CircleHomeData> {
    public GroupIndexRequest() {

        mShowErrorToast = false;

        setMethod(Request.Method.GET);
        setPath("/yuer/api/group/index/");
        addParams("start", 0, "count", 20);
    }
}
