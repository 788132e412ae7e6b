/*
 * Lists reviews of one service, parsed as Review items; set the service ID with setParams before
 * sending.
 */
package me.garsavio.yuerapp.services.request;

import com.android.volley.Request;

import java.util.ArrayList;

import me.garsavio.libs.ApiRequest;
import me.garsavio.yuerapp.services.model.Review;

/**
 * 服务review列表
 */
public final class ReviewListRequest extends ApiRequest<ArrayList<Review>> {

    public ReviewListRequest() {
        setMethod(Request.Method.GET);
        setPath("/yuer/api/service/reviews/list/");
    }

    /**
     * Returns this for chaining into setListener and send.
     */
    public final ReviewListRequest setParams(int serviceId) {
        addParams("service_id", serviceId);
        return this;
    }
}
