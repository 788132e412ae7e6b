/*
 * Builds a POST that reports a topic, reply or user. Callers chain setParams, which sends the id,
 * reason and type as target_id, reason and target_type.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 举报接口
 *
 */
public final class ReportRequest extends ApiRequest<ApiResult> {

    public ReportRequest() {

        setMethod(Request.Method.POST);
        setPath("/yuer/api/user/report/");
    }

    /**
     * 请求参数设置
     *
     * @param id      话题/回复/用户的Id
     * @param reason  原因
     * @param type    类型
     * @return Request对象
     */
    public final ReportRequest setParams(String id, String reason, String type) {

        addParams("target_id", id);
        addParams("reason", reason);
        addParams("target_type", type);

        return this;
    }
}
