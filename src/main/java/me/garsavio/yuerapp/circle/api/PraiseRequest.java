/*
 * Builds a POST that likes a topic or reply. The constructor puts the string id into the path, and
 * setParams adds the target type and the integer target id as target_uid.
 */
package me.garsavio.yuerapp.circle.api;

import com.android.volley.Request;

import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.ApiResult;

/**
 * 赞-接口
 *
 */
public final class PraiseRequest extends ApiRequest<ApiResult> {
    public PraiseRequest(String circleId) {

        setMethod(Request.Method.POST);

        setPath("/yuer/api/group/topics/praise/%s/", circleId);
    }

    /**
     * 设置赞的目标类型：topic/reply
     *
     * @param targetTpe 类型
     */
    public final PraiseRequest setParams(PraiseTargetType targetTpe, int targetId) {
        addParams("target_type", targetTpe, "target_uid", targetId);

        return this;
    }
}
