/*
 * Posts a review of a service for an order, with content, star rating, service ID and order ID;
 * the reply is parsed as ApiResult.
 */
package me.garsavio.yuerapp.services.request;

import android.text.TextUtils;
import com.android.volley.Request;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 创建服务review
 */
public final class ReviewCreateRequest extends ApiRequest<ApiResult> {

    public ReviewCreateRequest() {
        setMethod(Request.Method.POST);
        setPath("/yuer/api/service/reviews/create/");
    }

    public final ReviewCreateRequest setParams(String content, String serviceId, String stars, String orderId) {
        // Null or empty content is left out entirely; the other three keys are always added, even
        // when empty.
        if (!TextUtils.isEmpty(content)) {
            addParams("content", content);
        }

        addParams("service_id", serviceId);
        addParams("stars", stars);
        addParams("order_id", orderId);

        return this;
    }
}
