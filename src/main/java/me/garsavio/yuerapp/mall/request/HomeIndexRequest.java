/*
 * Describes a GET call to the store index path that sends one tid parameter and reads the response
 * as a list of share info entries.
 */
package me.garsavio.yuerapp.mall.request;

import java.util.List;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.mall.model.ShareInfo;

public final class HomeIndexRequest extends ApiRequest<List<ShareInfo>> {

    public HomeIndexRequest(int tid) {
        super();
        setMethod(Request.Method.GET);
        setPath("/yuer/api/estore/index/");
        addParams("tid", tid);
    }
}
